/*
 * Keeps one app-wide, concurrent map from each file to its SQL dialect, holding files weakly so
 * entries can go once a file is collected.
 */
package com.intellij.database.frontend.split.sql.psi

import com.intellij.openapi.components.Service
import com.intellij.openapi.vfs.VirtualFile
import com.intellij.sql.dialects.SqlLanguageDialect
import com.intellij.util.containers.ContainerUtil

import java.util.concurrent.ConcurrentMap

@Service(Service.Level.APP)
internal class FrontendSqlDialectHolder {
  private val mapping: ConcurrentMap<VirtualFile, SqlLanguageDialect> = ContainerUtil.createConcurrentWeakMap<VirtualFile, SqlLanguageDialect>()

  fun setMapping(file: VirtualFile, dialect: SqlLanguageDialect): Boolean {
    val oldValue = mapping.put(file, dialect)
    // True on a file's first mapping or on a change of dialect; putting the dialect already stored
    // returns false.
    return oldValue != dialect
  }

  fun getMapping(file: VirtualFile): SqlLanguageDialect? = mapping[file]
}
