// Stand-in of the host platform's project.
package com.intellij.openapi.project

import com.intellij.openapi.components.ComponentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.swing.Swing

class Project(val name: String) : ComponentManager("projectService") {
  /** The project's own scope, on the EDT; cancelled when the project closes. */
  val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Swing)
  override val constructorArguments get() = listOf(this, coroutineScope)

  fun close() = coroutineScope.cancel()
}
