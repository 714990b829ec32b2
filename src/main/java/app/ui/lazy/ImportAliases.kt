package app.ui.lazy

// Names imported under this package, as type aliases of the classes the code uses for them.

/** The lazy list scope the list-building lambdas add items to (app.feedback.ConfiguredLambda). */
typealias ScreenContentScope = androidx.compose.foundation.lazy.LazyListScope
