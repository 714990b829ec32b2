package containers

// Names the first commit imports under this package, as type aliases of the classes the code uses for them,
// so those import lines stand as first written.

/** The lowered spacer (layout.Spacers; app/ui2 ComposeComponents2 draws its gaps with it). */
typealias Spacers = layout.Spacers
