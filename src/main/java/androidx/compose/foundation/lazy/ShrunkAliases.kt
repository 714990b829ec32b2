package androidx.compose.foundation.lazy

/** A lazy list item's scope under its shrunk name (lazy.a_2 = LazyItemScope). */
typealias a_2 = LazyItemScope
