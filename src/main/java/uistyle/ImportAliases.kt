package uistyle

// Names imported under this package (app.ui2.DialogComposables2), as type aliases of the Compose text style classes
// they stand for.

typealias TextAlign = androidx.compose.ui.text.style.TextAlign
typealias TextDecoration = androidx.compose.ui.text.style.TextDecoration
typealias TextOverflow = androidx.compose.ui.text.style.TextOverflow
