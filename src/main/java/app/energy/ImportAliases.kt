package app.energy

// Names the first commit imports under this package, as type aliases of the classes the code uses for them,
// so those import lines stand as first written.

/** The energy feature's stored preferences (energy.EnergyPreferences), as the network module provides them. */
typealias EnergyPreferences = energy.EnergyPreferences
