/*
 * When a frontend document is bound to its backend model, copies the SQL dialect carried by the
 * model's extension into FrontendSqlDialectHolder for the document's file. Any missing piece (no
 * dialect extension, an unknown dialect ID, or no file behind the document) ends the call without
 * recording anything.
 */
package com.intellij.database.frontend.split.editor

import com.intellij.database.frontend.split.sql.psi.FrontendSqlDialectHolder
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.components.service
import com.intellij.openapi.editor.Document
import com.intellij.openapi.fileEditor.FileDocumentManager
import com.jetbrains.rd.ide.model.RdDocumentId
import com.jetbrains.rd.ide.model.RdDocumentModel
import com.jetbrains.rd.ide.model.SqlDialectDocumentExtension
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdclient.document.FrontendDocumentHostListener

internal class SqlDialectsFrontendDocumentHostListener : FrontendDocumentHostListener {
  override fun documentBound(
    lifetime: Lifetime,
    session: ClientAppSession,
    documentId: RdDocumentId,
    documentModel: RdDocumentModel,
    document: Document,
  ) {
    // Only the first dialect extension is used if several are attached.
    val sqlDialectExtension = documentModel.extensions
                                .filterIsInstance<SqlDialectDocumentExtension>()
                                .firstOrNull() ?: return
    val dialect = SqlDialectsListenerService.findDialect(sqlDialectExtension.sqlDialectId) ?: return

    val virtualFile = FileDocumentManager.getInstance().getFile(document) ?: return
    // The result of setMapping is ignored here, so no reparse is triggered, unlike in
    // SqlDialectsListenerService.
    service<FrontendSqlDialectHolder>().setMapping(virtualFile, dialect)
  }
}
