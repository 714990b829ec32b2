package app.ui.lazy

// Names the first commit imports under this package, as type aliases of the classes the code uses for them,
// so those import lines stand as first written.

/** The lazy list scope the list-building lambdas add items to (app.feedback.ConfiguredLambda). */
typealias ScreenContentScope = androidx.compose.foundation.lazy.LazyListScope
