package concurrent

// Names imported under this package, as type aliases of the classes the code uses for them.

/** The name DispatchTask imports this by. */
typealias FutureCompleter<T> = androidx.concurrent.futures.CallbackToFutureAdapter.Completer<T>
