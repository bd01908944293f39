/*
 * Keeps frontend SQL dialect mappings in step with backend updates for one project. On creation
 * the service starts collecting the remote dialect update stream. Each (file ID, dialect ID) pair
 * is resolved locally and stored in FrontendSqlDialectHolder, and the file is reparsed when the
 * stored mapping changes. The companion's findDialect lookup is shared with the document host
 * listener.
 */
package com.intellij.database.frontend.split.editor

import com.intellij.database.frontend.split.sql.psi.FrontendSqlDialectHolder
import com.intellij.database.sql.common.impl.dialects.SqlDialectRemoteApi
import com.intellij.ide.vfs.virtualFile
import com.intellij.openapi.application.EDT
import com.intellij.openapi.components.Service
import com.intellij.openapi.components.service
import com.intellij.openapi.project.Project
import com.intellij.platform.project.projectId
import com.intellij.sql.dialects.SqlLanguageDialect
import com.intellij.util.FileContentUtilCore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Service(Service.Level.PROJECT)
internal class SqlDialectsListenerService(private val project: Project, coroutineScope: CoroutineScope) {
  init {
    coroutineScope.launch {
      val projectId = project.projectId()
      val sqlDialectRemoteApi = SqlDialectRemoteApi.getInstance()

      sqlDialectRemoteApi.getSqlDialectUpdates(projectId).collect { (virtualFileId, dialectId) ->
        val virtualFile = virtualFile(virtualFileId) ?: return@collect
        // An update whose file or dialect cannot be resolved is dropped, and collection continues
        // with the next one.
        val dialect = findDialect(dialectId) ?: return@collect
        val sqlDialectHolder = service<FrontendSqlDialectHolder>()
        // reparse only when the mapping actually changed
        if (sqlDialectHolder.setMapping(virtualFile, dialect)) {
          withContext(Dispatchers.EDT) {
            FileContentUtilCore.reparseFiles(virtualFile)
          }
        }
      }
    }
  }

  companion object {
    /**
     * Scans the registered dialect extensions in order and returns the first whose id equals
     * dialectId, or null when none matches.
     */
    fun findDialect(dialectId: String): SqlLanguageDialect? {
      return SqlLanguageDialect.EP.allExtensions()
               .firstOrNull { dialectExtPoint ->
                 val dialect = dialectExtPoint.instance as SqlLanguageDialect
                 dialect.id == dialectId
               }?.instance as SqlLanguageDialect?
    }
  }
}
