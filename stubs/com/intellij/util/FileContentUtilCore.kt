// Stand-in of the host platform's reparse trigger.
package com.intellij.util

import com.intellij.openapi.vfs.VirtualFile
import java.util.concurrent.CopyOnWriteArrayList

object FileContentUtilCore {
  /** The host's reparse listeners. */
  val reparseListeners = CopyOnWriteArrayList<(VirtualFile) -> Unit>()

  fun reparseFiles(vararg files: VirtualFile) = files.forEach { file -> reparseListeners.forEach { it(file) } }
}
