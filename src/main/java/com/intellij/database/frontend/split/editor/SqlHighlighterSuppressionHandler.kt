/*
 * Hides frontend highlighters for basic SQL lexical categories (keywords, punctuation, literals,
 * comments) in SQL files that have a frontend dialect mapping. The suppressed set is built once
 * from SqlColors keys, each external name prefixed with "IJ." so that it can match highlighter
 * attribute IDs.
 */
package com.intellij.database.frontend.split.editor

import com.intellij.database.frontend.split.sql.psi.FrontendSqlDialectHolder
import com.intellij.openapi.components.service
import com.intellij.openapi.editor.Document
import com.intellij.openapi.fileEditor.FileDocumentManager
import com.intellij.openapi.fileTypes.FileTypeManager
import com.intellij.sql.SqlFileType
import com.intellij.sql.editor.SqlColors.*
import com.jetbrains.rd.ide.model.HighlighterModel
import com.jetbrains.rdclient.daemon.FrontendHighlighterSuppressionHandler

/**
 * Attribute ids of the SQL highlighting keys whose highlighting is suppressed.
 */
internal val suppressedAttributeIds: Set<String> = listOf(SQL_KEYWORD,
                                                          SQL_COMMA,
                                                          SQL_PARENS,
                                                          SQL_SEMICOLON,
                                                          SQL_STRING,
                                                          SQL_NUMBER,
                                                          SQL_COMMENT,
                                                          SQL_BAD_CHARACTER,
                                                          SQL_DOT,
                                                          SQL_BRACKETS,
                                                          SQL_BRACES).map { "IJ.${it.externalName}" }.toSet()

internal class SqlHighlighterSuppressionHandler : FrontendHighlighterSuppressionHandler {
  override fun shouldSuppress(highlighterModel: HighlighterModel, document: Document): Boolean {
    val virtualFile = FileDocumentManager.getInstance().getFile(document)
    // A document without a file, or a file whose name-based type is not SQL, is never suppressed.
    val fileType = virtualFile?.name?.let { FileTypeManager.getInstance().getFileTypeByFileName(it) } ?: return false
    if (fileType != SqlFileType.INSTANCE) return false

    // Without a dialect recorded in FrontendSqlDialectHolder, the highlighter is kept.
    service<FrontendSqlDialectHolder>().getMapping(virtualFile) ?: return false
    // For example, an attributeId of "IJ." followed by SQL_KEYWORD's external name is suppressed,
    // while unlisted SQL color keys stay visible.
    return suppressedAttributeIds.contains(highlighterModel.properties.attributeId)
  }
}
