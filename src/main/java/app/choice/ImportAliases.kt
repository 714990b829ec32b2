package app.choice

// Names the first commit uses in this package, as type aliases of the classes the code uses for them,
// so those lines stand as first written.

/** The heat source step's state ([HeatSourceState]) under the name its view model (EnergyOnboardingViewModel) uses. */
typealias State = HeatSourceState
