package com.selravik.system2.domain.model.scenes.trigger

// Names the first commit imports under this package, as type aliases of the classes the code uses for them,
// so those import lines stand as first written.

/** The name SceneEditSlots imports this by. */
typealias Trigger = app.scene.trigger.Trigger
