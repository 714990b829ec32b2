package app.screens.energy

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias EnergyViewModel = app.effect.EnergyViewModel
