// Stand-in of the host platform's language substitution.
package com.intellij.psi

import com.intellij.lang.Language
import com.intellij.openapi.project.Project
import com.intellij.openapi.vfs.VirtualFile

abstract class LanguageSubstitutor {
  abstract fun getLanguage(file: VirtualFile, project: Project): Language?
}
