package strings

// A name imported under this package, as a type alias of the class the code uses for it.

/** A text by resource (ComposeLambdaWrapper). */
typealias TextResource = ui.text.TextResource
