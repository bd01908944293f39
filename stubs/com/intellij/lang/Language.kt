// Stand-in of the host platform's languages.
package com.intellij.lang

open class Language(val id: String)
