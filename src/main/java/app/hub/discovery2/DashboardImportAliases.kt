package app.hub.discovery2

// Names the dashboard files (app.home.JalraViaViewModel) import under this package, as type aliases of the classes the code uses for them.

typealias BaseViewModel<S, E> = app.base.BaseViewModel<S, E>
