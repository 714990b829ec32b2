package motion

// Names the first commit imports under this package, as type aliases of the classes the code uses for them,
// so those import lines stand as first written.

/** The lowered bodies' group closers (groups.GroupEnds). */
typealias GroupEnds = groups.GroupEnds
