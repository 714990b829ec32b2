package androidx.compose.foundation.lazy

/** A lazy list item's scope under its shrunk name (shared/obfuscated-names.tsv: lazy.a_2 = LazyItemScope). */
typealias a_2 = LazyItemScope
