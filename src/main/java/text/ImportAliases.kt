package text

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias TextStyle = androidx.compose.ui.text.TextStyle
typealias AnnotatedString = androidx.compose.ui.text.AnnotatedString
