package app.energy.profile

// Names the first commit's dashboard files (ActionHandler) import under this package, as type aliases of the classes the code
// uses for them, so those import lines stand as first written.

internal typealias EnergyProfileDestination = energy.settings.EnergyProfileDestination
