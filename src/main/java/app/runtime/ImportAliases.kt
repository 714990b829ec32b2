package app.runtime

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias ComposableLambdas = app.ui.compose5.ComposableLambdas
