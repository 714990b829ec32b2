package app.shared

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias SharedStateUpdate = app.scene.trigger2.StateUpdateLambda
