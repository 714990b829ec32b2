package com.selravik.system2.domain.model.scenes

// Names the first commit imports under this package, as type aliases of the classes the code uses for them,
// so those import lines stand as first written.

/** A sensor scene's state (StatusCombiner kind 0's fifth source). */
typealias SensorScene = scene.SensorState
