package trigger

// Names imported under this package (devices' files), as type aliases of the classes the code uses for them.

typealias NoButton = app.scene.trigger.IndexedTriggerNone
