package modifiers

// A name imported under this package (ComposeLambdaWrapper), as a type alias of the class the code uses for it.

/** The empty modifier every chain starts from (Modifier's companion; `EmptyModifier.instance` is app.ui2's). */
typealias EmptyModifier = androidx.compose.ui.Modifier.Companion
