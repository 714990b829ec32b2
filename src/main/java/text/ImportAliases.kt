package text

// Names the first commit imports under this package, as type aliases of the classes the code uses for them,
// so those import lines stand as first written.

typealias TextStyle = androidx.compose.ui.text.TextStyle
typealias AnnotatedString = androidx.compose.ui.text.AnnotatedString
