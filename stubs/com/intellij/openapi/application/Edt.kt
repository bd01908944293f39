// Stand-in of the host platform's EDT dispatcher: the Swing event thread.
package com.intellij.openapi.application

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.swing.Swing
import kotlin.coroutines.CoroutineContext

val Dispatchers.EDT: CoroutineContext get() = Dispatchers.Swing
