/*
 * Chooses a file's language from the dialect stored for it in FrontendSqlDialectHolder, after
 * loading the project's SqlDialectsListenerService.
 */
package com.intellij.database.frontend.split.sql.psi

import com.intellij.database.frontend.split.editor.SqlDialectsListenerService
import com.intellij.lang.Language
import com.intellij.openapi.components.service
import com.intellij.openapi.project.Project
import com.intellij.openapi.vfs.VirtualFile
import com.intellij.psi.LanguageSubstitutor
import com.intellij.sql.dialects.SqlLanguageDialect

internal class FrontendSqlLanguageSubstitutor : LanguageSubstitutor() {
  override fun getLanguage(file: VirtualFile, project: Project): Language {
    // ensure that the service is preloaded before accessing FrontendSqlDialectHolder instance
    project.service<SqlDialectsListenerService>()

    val dialect = service<FrontendSqlDialectHolder>().getMapping(file)
    // A file with no stored dialect, never set or since dropped, falls back to the generic dialect
    // rather than null.
    return dialect ?: SqlLanguageDialect.getGenericDialect()
  }
}
