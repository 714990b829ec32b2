package app.work.constraints

// The name constraints.tracker.ConstraintTracker imports for its listeners, as a type alias of WorkManager's class.

/** A listener of a constraint tracker: WorkManager's constraint controller, of any state type. */
typealias ConstraintController = androidx.work.impl.constraints.controllers.ConstraintController<*>
