package containers

// Names imported under this package, as type aliases of the classes the code uses for them.

/** The lowered spacer (layout.Spacers; app/ui2 ComposeComponents2 draws its gaps with it). */
typealias Spacers = layout.Spacers
