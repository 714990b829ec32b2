package app.choice

// Names used in this package, as type aliases of the classes the code uses for them.

/** The heat source step's state ([HeatSourceState]) under the name its view model (EnergyOnboardingViewModel) uses. */
typealias State = HeatSourceState
