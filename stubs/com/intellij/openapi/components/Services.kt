// Stand-in of the host platform's service container.
package com.intellij.openapi.components

import com.intellij.openapi.extensions.extensions

annotation class Service(vararg val value: Level) {
  enum class Level { APP, PROJECT }
}

/** Creates each service on its first request and keeps it; a descriptor entry under [serviceTag] may name its class. */
open class ComponentManager(private val serviceTag: String) {
  private val services = HashMap<Class<*>, Any>()
  /** What a service's constructor may take. */
  protected open val constructorArguments: List<Any> = emptyList()

  fun <T : Any> getService(type: Class<T>): T = type.cast(synchronized(services) {
    services.getOrPut(type) {
      val name = extensions.firstOrNull { it.name == serviceTag && it.attributes["serviceInterface"] == type.name }
        ?.attributes?.get("serviceImplementation") ?: type.name
      val constructor = Class.forName(name).constructors.single()
      constructor.newInstance(*constructor.parameterTypes.map { parameter -> constructorArguments.first(parameter::isInstance) }.toTypedArray())
    }
  })
}

@PublishedApi internal val application = ComponentManager("applicationService")

inline fun <reified T : Any> service(): T = application.getService(T::class.java)

inline fun <reified T : Any> ComponentManager.service(): T = getService(T::class.java)
