package typography

// The name imported under this package (app.ui2.DialogScreens), as a type alias of the class the code uses for it.

typealias TextVariant = app.ui2.TextVariant
