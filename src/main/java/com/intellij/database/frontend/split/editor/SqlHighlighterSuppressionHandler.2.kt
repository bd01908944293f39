package com.intellij.database.frontend.split.editor

import com.intellij.sql.editor.SqlColors.*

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
