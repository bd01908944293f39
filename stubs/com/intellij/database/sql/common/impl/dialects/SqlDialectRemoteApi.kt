// Stand-in of the backend's SQL dialect API.
package com.intellij.database.sql.common.impl.dialects

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableSharedFlow

object SqlDialectRemoteApi {
  /** Each project's (file id, dialect id) changes, all replayed to a late collector. */
  private val updates = ConcurrentHashMap<String, MutableSharedFlow<Pair<String, String>>>()

  fun getInstance() = this

  /** The backend's side: sets the file's dialect in the project. */
  fun setDialect(projectId: String, fileId: String, dialectId: String) {
    getSqlDialectUpdates(projectId).tryEmit(fileId to dialectId)
  }

  fun getSqlDialectUpdates(projectId: String) = updates.computeIfAbsent(projectId) { MutableSharedFlow(replay = Int.MAX_VALUE) }
}
