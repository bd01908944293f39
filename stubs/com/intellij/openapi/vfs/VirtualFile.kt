// Stand-in of the host platform's virtual file system.
package com.intellij.openapi.vfs

import java.util.concurrent.ConcurrentHashMap

/** A file known by its path. */
class VirtualFile private constructor(val path: String) {
  val name get() = path.substringAfterLast('/')
  val nameSequence: CharSequence get() = name

  companion object {
    private val files = ConcurrentHashMap<String, VirtualFile>()

    /** The frontend's file at [path], made on first use. */
    fun get(path: String): VirtualFile = files.computeIfAbsent(path, ::VirtualFile)

    fun find(path: String): VirtualFile? = files[path]
  }
}
