package foundationlayout

// The name app.compose.lambdas.ContentLambda imports under this package, as a type alias of the class it stands for.

/** The scope of a BoxWithConstraints (its maxWidth sizes the cards' panels). */
typealias ConstraintsScope = androidx.compose.foundation.layout.BoxWithConstraintsScope
