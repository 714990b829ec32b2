package N1

// The Compose unit class under the shrunk name the first commit's hand-lowered composables give it.

/** A length in dp. */
typealias e = androidx.compose.ui.unit.Dp
