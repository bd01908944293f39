// Stand-in of the host's frontend documents.
package com.jetbrains.rdclient.document

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.editor.Document
import com.jetbrains.rd.ide.model.RdDocumentId
import com.jetbrains.rd.ide.model.RdDocumentModel
import com.jetbrains.rd.util.lifetime.Lifetime

interface FrontendDocumentHostListener {
  fun documentBound(lifetime: Lifetime, session: ClientAppSession, documentId: RdDocumentId, documentModel: RdDocumentModel, document: Document)
}
