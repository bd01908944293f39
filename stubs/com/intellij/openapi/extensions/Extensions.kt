// Stand-in of the host platform's extension area.
package com.intellij.openapi.extensions

import javax.xml.parsers.DocumentBuilderFactory
import org.w3c.dom.Element

/** One element under the descriptor's extensions, with an instance of the class that it registers, if any. */
class Extension(val name: String, val attributes: Map<String, String>) {
  val instance: Any? = (attributes["implementation"] ?: attributes["implementationClass"])
    ?.let { Class.forName(it).getDeclaredConstructor().newInstance() }
}

/** Filled once from META-INF/plugin.xml on the classpath. */
val extensions: List<Extension> by lazy {
  val nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder()
    .parse(Extension::class.java.getResourceAsStream("/META-INF/plugin.xml"))
    .getElementsByTagName("extensions").item(0).childNodes
  (0 until nodes.length).map(nodes::item).filterIsInstance<Element>().map { element ->
    Extension(element.tagName, (0 until element.attributes.length).map(element.attributes::item).associate { it.nodeName to it.nodeValue })
  }
}

inline fun <reified T> extensionList(name: String): List<T> = extensions.filter { it.name == name }.map { it.instance as T }
