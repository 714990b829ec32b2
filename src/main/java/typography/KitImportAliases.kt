package typography

// The name the first commit imports under this package (app.ui2.DialogScreens), as a type alias of the class the
// code uses for it, so that import line stands as first written.

typealias TextVariant = app.ui2.TextVariant
