package uiunit

// The name imported under this package (app.ui2.DialogComposables2), as a type alias of the Compose class it stands
// for.

typealias TextUnit = androidx.compose.ui.unit.TextUnit
