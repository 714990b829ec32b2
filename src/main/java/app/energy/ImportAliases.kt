package app.energy

// Names imported under this package, as type aliases of the classes the code uses for them.

/** The energy feature's stored preferences (energy.EnergyPreferences), as the network module provides them. */
typealias EnergyPreferences = energy.EnergyPreferences
