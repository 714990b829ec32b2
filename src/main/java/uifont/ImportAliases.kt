package uifont

// The name the first commit imports under this package (app.ui2.DialogComposables2), as a type alias of the Compose
// class it stands for, so that import line stands as first written.

typealias FontFamily = androidx.compose.ui.text.font.FontFamily
