package threading

// Names imported under this package, as type aliases of the classes the code uses for them.

/** The name DelegatingAdapter imports this by. */
typealias Threads = androidx.camera.core.impl.utils.Threads
