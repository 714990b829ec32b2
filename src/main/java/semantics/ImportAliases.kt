package semantics

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias Role = androidx.compose.ui.semantics.Role
