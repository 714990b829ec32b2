package scene

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias NotCollected = scene.UserScene

/** The scene as the hub keeps it (SceneDetailsFlowResult.scene: a user, wake-up or sensor scene). */
typealias ElvoLio = scene.DataState
