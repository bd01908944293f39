// Stand-in of the SQL plugin's highlighting keys.
package com.intellij.sql.editor

enum class SqlColors {
  SQL_KEYWORD, SQL_COMMA, SQL_PARENS, SQL_SEMICOLON, SQL_STRING, SQL_NUMBER, SQL_COMMENT, SQL_BAD_CHARACTER, SQL_DOT, SQL_BRACKETS, SQL_BRACES;

  val externalName get() = name
}
