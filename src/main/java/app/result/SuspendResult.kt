package app.result

/**
 * The app's dispatchers under the name the task-context selector reads them by (SceneStateReducer
 * kind 23, the selector ExperimentalFeatureGate's runs take, as RepositoryTask kind 0 takes
 * IndexedDispatcher(23)): its `data` is the IO dispatcher.
 */
typealias SuspendResult = app.services.AppServices
