@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package node

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias ComposeUiNode = androidx.compose.ui.node.ComposeUiNode
