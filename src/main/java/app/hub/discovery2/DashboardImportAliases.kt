package app.hub.discovery2

// Names the first commit's dashboard files (app.home.JalraViaViewModel) import under this package, as type aliases of the classes the code
// uses for them, so those import lines stand as first written.

typealias BaseViewModel<S, E> = app.base.BaseViewModel<S, E>
