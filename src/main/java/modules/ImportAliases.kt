package modules

// Names imported under this package, as type aliases of the classes the code uses for them.

/** The name TaggedHolder imports this by. */
typealias ModuleDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
