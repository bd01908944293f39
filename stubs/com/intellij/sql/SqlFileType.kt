// Stand-in of the SQL plugin's file type.
package com.intellij.sql

import com.intellij.lang.Language
import com.intellij.openapi.fileTypes.FileType

object SqlFileType : FileType(Language("SQL")) {
  val INSTANCE get() = this
}
