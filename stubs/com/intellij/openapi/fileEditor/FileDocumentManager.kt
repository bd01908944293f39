// Stand-in of the host platform's file documents.
package com.intellij.openapi.fileEditor

import com.intellij.openapi.editor.Document
import com.intellij.openapi.vfs.VirtualFile
import java.util.concurrent.ConcurrentHashMap

/** Keeps one document a file. */
object FileDocumentManager {
  private val documents = ConcurrentHashMap<VirtualFile, Document>()

  fun getInstance() = this

  fun getDocument(file: VirtualFile): Document = documents.computeIfAbsent(file) { Document() }

  fun getFile(document: Document): VirtualFile? = documents.entries.firstOrNull { it.value === document }?.key
}
