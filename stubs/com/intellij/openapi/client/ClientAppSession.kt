// Stand-in of the host platform's client session.
package com.intellij.openapi.client

class ClientAppSession
