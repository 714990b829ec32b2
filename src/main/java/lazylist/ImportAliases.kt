package lazylist

// A name imported under this package (ConfigMapperFunction kind 8), as a type alias of the class the code uses for
// it: the list scope a screen's content fills.

typealias ScreenContentScope = androidx.compose.foundation.lazy.LazyListScope
