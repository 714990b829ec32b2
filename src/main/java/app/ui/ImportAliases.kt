package app.ui

// Names the first commit imports under this package, as type aliases of the classes the code uses for them,
// so those import lines stand as first written.

/** The name EnergyOnboardingViewModel imports this by. */
typealias ApplianceTitle = app.energy.items.ApplianceTitle
