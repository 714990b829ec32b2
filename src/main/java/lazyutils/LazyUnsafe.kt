package lazyutils

/**
 * A lazy value without synchronization (LazyThreadSafetyMode.NONE): for values first read on one
 * thread only, such as an activity's intent extras and view binding on the main thread.
 */
fun <T> lazyUnsafe(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
