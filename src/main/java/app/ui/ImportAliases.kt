package app.ui

// Names imported under this package, as type aliases of the classes the code uses for them.

/** The name EnergyOnboardingViewModel imports this by. */
typealias ApplianceTitle = app.energy.items.ApplianceTitle
