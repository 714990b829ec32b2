package shapes

// The name app.compose.lambdas.ContentLambda imports under this package, as a type alias of the class it stands for.

/** The circle shape the lowered icons clip to. */
typealias CircleShapes = Circles
