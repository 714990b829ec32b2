@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.compose.foundation.layout

/** Shrunk library names in this package (see shared/obfuscated-names.tsv). */
internal typealias b_2 = BoxScopeInstance
