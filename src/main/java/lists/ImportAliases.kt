package lists

/** The lazy list scope the list-building lambdas add items to. */
typealias ScreenContentScope = androidx.compose.foundation.lazy.LazyListScope
