package com.intellij.database.frontend.split.database.psi

import com.intellij.database.model.DasObject
import com.intellij.database.model.RawDataSource
import com.intellij.database.psi.DataSourceManager
import com.intellij.database.psi.DbDataSource
import com.intellij.database.psi.DbElement
import com.intellij.database.psi.DbPsiFacade
import com.intellij.openapi.project.Project

/**
 * Stub [DbPsiFacade] for the split frontend: instead of providing a functional facade, calls
 * are quietly ignored (e.g., returning null or an empty list) or fail explicitly.
 */
internal class FakeFrontendDbPsiFacade(override val project: Project) : DbPsiFacade() {
  override fun clearCaches() {
    // NOP
  }

  /**
   * Always throws NotImplementedError, unlike the other members, which answer as if no data
   * sources exist.
   */
  override fun getDataSourceManager(dataSource: DbDataSource): DataSourceManager<RawDataSource> {
    TODO("Not implemented: do not call `getDataSourceManager` on the frontend")
  }

  /**
   * The frontend holds no data sources, so the lookups below always find nothing.
   */
  override fun getDataSources(): List<DbDataSource> {
    return emptyList()
  }

  override fun findDataSource(id: String?): DbDataSource? {
    return null
  }

  @Deprecated("Deprecated in Java")
  override fun findElement(o: DasObject?): DbElement? {
    return null
  }
}
