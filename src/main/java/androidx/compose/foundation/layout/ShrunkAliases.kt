@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.compose.foundation.layout

/** Shrunk library names in this package. */
internal typealias b_2 = BoxScopeInstance
