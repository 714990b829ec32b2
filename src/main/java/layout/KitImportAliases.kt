package layout

// The name the first commit imports under this package (app.compose.lambdas.ContentLambda), as a type alias of the
// class the code uses for it, so that import line stands as first written.

/** The modifier companion (the empty modifier the lowered layouts start from, as its `instance`). */
typealias ModifierCompanion = androidx.compose.ui.Modifier.Companion
