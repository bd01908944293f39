// Stand-in of the host platform's file types.
package com.intellij.openapi.fileTypes

import com.intellij.lang.Language
import com.intellij.sql.SqlFileType

open class FileType(val language: Language)

object FileTypeManager {
  private val plainText = FileType(Language("PlainText"))

  fun getInstance() = this

  /**
   * Names not ending in .sql give plain text here, where the platform gives its unknown type for
   * unregistered names.
   */
  fun getFileTypeByFileName(name: CharSequence): FileType = if (name.endsWith(".sql")) SqlFileType.INSTANCE else plainText
}
