package compose.ui

// Names imported under this package, as type aliases of the classes the code uses for them.

/** The empty modifier every chain starts from (Modifier's companion). */
typealias EmptyModifier = androidx.compose.ui.Modifier.Companion
