@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package layout

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias Arrangement = androidx.compose.foundation.layout.Arrangement
typealias RowScopeInstance = androidx.compose.foundation.layout.RowScopeInstance
