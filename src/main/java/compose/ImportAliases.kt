package compose

// Names the first commit imports under this package, as type aliases of the classes the code uses for them,
// so those import lines stand as first written.

typealias Composer = androidx.compose.runtime.Composer
typealias SkippableUpdater<T> = androidx.compose.runtime.SkippableUpdater<T>
