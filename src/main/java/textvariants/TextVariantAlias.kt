package textvariants

// The name app.compose.lambdas.ContentLambda imports under this package, as a type alias of the class it stands for.

typealias TextVariant = app.ui2.TextVariant
