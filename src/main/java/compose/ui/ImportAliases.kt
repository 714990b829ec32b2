package compose.ui

// Names the first commit imports under this package, as type aliases of the classes the code uses for them,
// so those import lines stand as first written.

/** The empty modifier every chain starts from (Modifier's companion). */
typealias EmptyModifier = androidx.compose.ui.Modifier.Companion
