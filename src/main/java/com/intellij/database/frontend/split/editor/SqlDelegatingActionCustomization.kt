/*
 * Makes editor actions in SQL files run speculatively on the frontend, with a backend check. An
 * action qualifies only when its editor's document maps to a file with the SQL file type; every
 * action ID then gets the same strategy, and otherwise null leaves default handling.
 */
package com.intellij.database.frontend.split.editor

import com.intellij.openapi.actionSystem.CommonDataKeys
import com.intellij.openapi.actionSystem.DataContext
import com.intellij.openapi.fileEditor.FileDocumentManager
import com.intellij.openapi.fileTypes.FileTypeManager
import com.intellij.sql.SqlFileType
import com.jetbrains.rdclient.actions.ActionCallStrategy
import com.jetbrains.rdclient.actions.base.BackendDelegatingActionCustomization

internal class SqlDelegatingActionCustomization: BackendDelegatingActionCustomization() {
  override fun isAvailable(dataContext: DataContext): Boolean {
    val editor = CommonDataKeys.EDITOR.getData(dataContext) ?: return false
    val document = editor.document ?: return false
    val file = FileDocumentManager.getInstance().getFile(document) ?: return false
    // The type is chosen from the file name alone, so file content is never inspected.
    val fileType = FileTypeManager.getInstance().getFileTypeByFileName(file.nameSequence)
    return fileType == SqlFileType.INSTANCE
  }

  override fun getActionCallStrategy(dataContext: DataContext, frontendActionId: String): ActionCallStrategy? {
    if (!isAvailable(dataContext)) return null

    return ActionCallStrategy.FrontendSpeculativeWithBackendCheck
  }
}
