package app.ui.base

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias BaseViewModel<S, E> = app.base.BaseViewModel<S, E>
