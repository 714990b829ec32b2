package app.ui.content

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias ScreenContentScope = androidx.compose.foundation.lazy.LazyListScope
