/*
 * Makes a fixed set of structural editing actions run frontend-first in SQL files. Any other
 * action ID, a document without a file, or a non-SQL file yields null, which leaves the default
 * strategy.
 */
package com.intellij.database.frontend.split.editor

import com.intellij.openapi.actionSystem.DataContext
import com.intellij.openapi.editor.Caret
import com.intellij.openapi.editor.Editor
import com.intellij.openapi.fileEditor.FileDocumentManager
import com.intellij.openapi.fileTypes.FileTypeManager
import com.intellij.sql.SqlFileType
import com.jetbrains.rd.ide.model.ActionCallStrategyKind
import com.jetbrains.rdclient.editorActions.cwm.FrontendEditorActionHandlerStrategyCustomizer

internal class SqlFrontendActionStrategyCustomizer : FrontendEditorActionHandlerStrategyCustomizer {

  /**
   * Action IDs are compared by exact string match, so an ID absent from this list is never
   * switched to FrontendFirst.
   */
  private val frontendActionIds = listOf(
    "EditorSelectWord",
    "EditorUnSelectWord",
    "MoveStatementUp",
    "MoveStatementDown",
    "MoveElementLeft",
    "MoveElementRight",
    "EditorJoinLines"
  )

  override fun getCustomStrategy(actionId: String, editor: Editor, caret: Caret?, dataContext: DataContext): ActionCallStrategyKind? {
    if (!frontendActionIds.contains(actionId)) return null

    val file = FileDocumentManager.getInstance().getFile(editor.document) ?: return null
    val fileType = FileTypeManager.getInstance().getFileTypeByFileName(file.nameSequence)

    return if (fileType == SqlFileType.INSTANCE) ActionCallStrategyKind.FrontendFirst
    else null
  }
}
