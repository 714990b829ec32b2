package modifiers

// A name the first commit imports under this package (ComposeLambdaWrapper), as a type alias of the class the code uses
// for it, so the import line stands as first written.

/** The empty modifier every chain starts from (Modifier's companion; `EmptyModifier.instance` is app.ui2's). */
typealias EmptyModifier = androidx.compose.ui.Modifier.Companion
