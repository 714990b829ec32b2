package com.selravik.system2.domain.model.scenes.trigger

// Names imported under this package, as type aliases of the classes the code uses for them.

/** The name SceneEditSlots imports this by. */
typealias Trigger = app.scene.trigger.Trigger
