package handlers

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias ChangeHandler = app.callbacks.DispatchLambda
