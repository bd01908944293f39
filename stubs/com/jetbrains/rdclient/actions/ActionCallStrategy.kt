// Stand-in of the host's frontend actions.
package com.jetbrains.rdclient.actions

enum class ActionCallStrategy { FrontendSpeculativeWithBackendCheck }
