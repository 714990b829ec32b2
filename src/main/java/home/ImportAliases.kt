package home

// Names imported under this package, as type aliases of the classes the code uses for them.

/** The name SwitchingProvider imports this by. */
typealias SceneTriggerRepository = app.devices5.SceneRepository
