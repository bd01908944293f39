// Stand-in of the host platform's containers, on Guava.
package com.intellij.util.containers

import com.google.common.collect.MapMaker
import java.util.concurrent.ConcurrentMap

object ContainerUtil {
  fun <K : Any, V : Any> createConcurrentWeakMap(): ConcurrentMap<K, V> = MapMaker().weakKeys().makeMap()
}
