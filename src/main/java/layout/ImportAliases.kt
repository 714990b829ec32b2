@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package layout

// Names the first commit imports under this package, as type aliases of the classes the code uses for them,
// so those import lines stand as first written.

typealias Arrangement = androidx.compose.foundation.layout.Arrangement
typealias RowScopeInstance = androidx.compose.foundation.layout.RowScopeInstance
