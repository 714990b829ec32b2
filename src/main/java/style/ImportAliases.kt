package style

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias TextAlign = androidx.compose.ui.text.style.TextAlign

/** Text decorations under the name the lowered link texts read them by. */
object TextDecorations {
    val underline: androidx.compose.ui.text.style.TextDecoration = androidx.compose.ui.text.style.TextDecoration.Underline
}
