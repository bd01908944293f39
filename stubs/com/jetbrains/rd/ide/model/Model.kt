// Stand-in of the host's protocol model.
package com.jetbrains.rd.ide.model

class RdDocumentId

class RdDocumentModel(val extensions: List<Any>)

class SqlDialectDocumentExtension(val sqlDialectId: String)

class HighlighterProperties(val attributeId: String)

/**
 * The real highlighter model also holds offsets.
 */
class HighlighterModel(val properties: HighlighterProperties)

enum class ActionCallStrategyKind { FrontendFirst }
