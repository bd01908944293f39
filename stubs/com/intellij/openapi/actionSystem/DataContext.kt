// Stand-in of the host platform's action data.
package com.intellij.openapi.actionSystem

import com.intellij.openapi.editor.Editor

class DataContext(val data: Map<DataKey<*>, Any>)

class DataKey<T> {
  @Suppress("UNCHECKED_CAST")
  fun getData(dataContext: DataContext) = dataContext.data[this] as T?
}

object CommonDataKeys {
  val EDITOR = DataKey<Editor>()
}
