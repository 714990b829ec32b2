package semaphore

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias Mutex = kotlinx.coroutines.sync.Mutex
