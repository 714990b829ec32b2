package app.tracking

/** Tracks the power-of-attorney flow's screens and states (the energy screens' PoA tracker). */
typealias PoaTracker = energy.analytics2.PoaFlowTracker
