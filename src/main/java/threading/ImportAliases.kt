package threading

// Names the first commit imports under this package, as type aliases of the classes the code uses for them,
// so those import lines stand as first written.

/** The name DelegatingAdapter imports this by. */
typealias Threads = androidx.camera.core.impl.utils.Threads
