package text

/** Builds a text with styled ranges (append, pushStyle/pop, build). */
typealias TextBuilder = androidx.compose.ui.text.AnnotatedString.Builder
