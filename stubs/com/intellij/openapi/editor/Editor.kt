// Stand-in of the host platform's editor.
package com.intellij.openapi.editor

class Document

class Caret

class Editor(val document: Document)
