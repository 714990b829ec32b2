package lookup

// Names the first commit imports under this package, as type aliases of the classes the code uses for them,
// so those import lines stand as first written.

/** The name TaggedHolder imports this by. */
typealias ClassLookup = kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses
