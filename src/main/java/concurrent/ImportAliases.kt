package concurrent

// Names the first commit imports under this package, as type aliases of the classes the code uses for them,
// so those import lines stand as first written.

/** The name DispatchTask imports this by. */
typealias FutureCompleter<T> = androidx.concurrent.futures.CallbackToFutureAdapter.Completer<T>
