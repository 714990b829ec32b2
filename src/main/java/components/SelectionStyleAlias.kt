package components

// The name app.compose.lambdas.ContentLambda imports under this package, as a type alias of the class it stands for.

/** The surface style of a selection control (radio button): Subtle or Emphasised. */
typealias SelectionStyle = app.ui.components.RadioButtonStyle
