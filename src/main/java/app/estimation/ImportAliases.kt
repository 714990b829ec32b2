package app.estimation

// Names imported under this package, as type aliases of the classes the code uses for them.

/** The name StateReducer imports this by. */
typealias EstimationState = app.estimate.EstimateState
