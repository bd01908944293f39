// Stand-in of the SQL plugin's dialects.
package com.intellij.sql.dialects

import com.intellij.lang.Language

class SqlLanguageDialect private constructor(id: String) : Language(id) {
  /** The dialects that the SQL plugin registers, the generic one first. */
  object EP {
    class Bean(val instance: Any)

    private val beans = listOf("GenericSQL", "PostgreSQL", "MySQL", "SQLite").map { Bean(SqlLanguageDialect(it)) }
    fun allExtensions() = beans
  }

  companion object {
    fun getGenericDialect() = EP.allExtensions()[0].instance as SqlLanguageDialect
  }
}
