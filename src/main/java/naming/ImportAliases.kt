package naming

// Names imported under this package, as type aliases of the classes the code uses for them.

/** The name TaggedHolder imports this by. */
typealias NameResolver = kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
