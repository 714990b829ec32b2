package lookup

// Names imported under this package, as type aliases of the classes the code uses for them.

/** The name TaggedHolder imports this by. */
typealias ClassLookup = kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses
