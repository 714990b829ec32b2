package focus

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias FocusManager = androidx.compose.ui.focus.FocusManager
