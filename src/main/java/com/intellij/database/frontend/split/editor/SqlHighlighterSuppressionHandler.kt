package com.intellij.database.frontend.split.editor

import com.intellij.database.frontend.split.sql.psi.FrontendSqlDialectHolder
import com.intellij.openapi.components.service
import com.intellij.openapi.editor.Document
import com.intellij.openapi.fileEditor.FileDocumentManager
import com.intellij.openapi.fileTypes.FileTypeManager
import com.intellij.sql.SqlFileType
import com.jetbrains.rd.ide.model.HighlighterModel
import com.jetbrains.rdclient.daemon.FrontendHighlighterSuppressionHandler

internal class SqlHighlighterSuppressionHandler : FrontendHighlighterSuppressionHandler {
  /**
   * Suppresses only in SQL files that already have a frontend dialect mapping; a missing file,
   * another file type or no mapping keeps the highlighter.
   */
  override fun shouldSuppress(highlighterModel: HighlighterModel, document: Document): Boolean {
    val virtualFile = FileDocumentManager.getInstance().getFile(document)
    val fileType = virtualFile?.name?.let { FileTypeManager.getInstance().getFileTypeByFileName(it) } ?: return false
    if (fileType != SqlFileType.INSTANCE) return false

    val dialect = service<FrontendSqlDialectHolder>().getMapping(virtualFile) ?: return false
    // The match is made on the highlighter's attribute id alone.
    val attributeKey = highlighterModel.properties.attributeId

    return suppressedAttributeIds.contains(attributeKey)
  }
}
