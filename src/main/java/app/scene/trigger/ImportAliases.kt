package app.scene.trigger

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias ButtonTriggerState = app.scene.trigger2.ButtonAssignState
