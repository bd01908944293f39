// Stand-in of the host platform's file ids: a file's id is its path.
package com.intellij.ide.vfs

import com.intellij.openapi.vfs.VirtualFile

/** Only a file that the frontend already has. */
fun virtualFile(id: String): VirtualFile? = VirtualFile.find(id)
