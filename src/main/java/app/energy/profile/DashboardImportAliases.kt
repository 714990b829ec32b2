package app.energy.profile

// Names the dashboard files (ActionHandler) import under this package, as type aliases of the classes the code uses for them.

internal typealias EnergyProfileDestination = energy.settings.EnergyProfileDestination
