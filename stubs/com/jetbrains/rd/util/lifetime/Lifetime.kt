// Stand-in of the protocol library's lifetime.
package com.jetbrains.rd.util.lifetime

class Lifetime
