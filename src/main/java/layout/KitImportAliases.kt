package layout

// The name imported under this package (app.compose.lambdas.ContentLambda), as a type alias of the class the code
// uses for it.

/** The modifier companion (the empty modifier the lowered layouts start from, as its `instance`). */
typealias ModifierCompanion = androidx.compose.ui.Modifier.Companion
