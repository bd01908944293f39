// Stand-in of the host's frontend actions.
package com.jetbrains.rdclient.actions.base

import com.intellij.openapi.actionSystem.DataContext
import com.jetbrains.rdclient.actions.ActionCallStrategy

abstract class BackendDelegatingActionCustomization {
  abstract fun isAvailable(dataContext: DataContext): Boolean
  abstract fun getActionCallStrategy(dataContext: DataContext, frontendActionId: String): ActionCallStrategy?
}
