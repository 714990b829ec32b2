package com.selravik.system2.domain.model.scenes

// Names imported under this package, as type aliases of the classes the code uses for them.

/** A sensor scene's state (StatusCombiner kind 0's fifth source). */
typealias SensorScene = scene.SensorState
