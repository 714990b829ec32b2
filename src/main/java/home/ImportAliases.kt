package home

// Names the first commit imports under this package, as type aliases of the classes the code uses for them,
// so those import lines stand as first written.

/** The name SwitchingProvider imports this by. */
typealias SceneTriggerRepository = app.devices5.SceneRepository
