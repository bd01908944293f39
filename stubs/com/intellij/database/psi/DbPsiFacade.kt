// Stand-in of the database plugin's facade.
package com.intellij.database.psi

import com.intellij.database.model.DasObject
import com.intellij.database.model.RawDataSource
import com.intellij.openapi.project.Project

interface DbElement

interface DbDataSource

interface DataSourceManager<T : RawDataSource>

/**
 * Unlike the plugin's facade, this stub has no getInstance(project).
 */
abstract class DbPsiFacade {
  abstract val project: Project
  abstract fun clearCaches()
  abstract fun getDataSourceManager(dataSource: DbDataSource): DataSourceManager<RawDataSource>
  abstract fun getDataSources(): List<DbDataSource>
  abstract fun findDataSource(id: String?): DbDataSource?
  @Deprecated("Deprecated in Java")
  abstract fun findElement(o: DasObject?): DbElement?
}
