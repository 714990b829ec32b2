package t0

// Shrunk names of Compose's lazy list as the given lines write them (shared/obfuscated-names.tsv).

/** t0.d_2 = LazyListScope (the content scope of a LazyColumn). */
typealias d_2 = androidx.compose.foundation.lazy.LazyListScope
