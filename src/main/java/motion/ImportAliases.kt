package motion

// Names imported under this package, as type aliases of the classes the code uses for them.

/** The lowered bodies' group closers (groups.GroupEnds). */
typealias GroupEnds = groups.GroupEnds
