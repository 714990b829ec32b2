package app.state

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias StateHolder = app.util.ThrottledAction

/** A slider's current value as ConfiguredLambda kind 3 keeps it (runtime.AnimatedFloat: Compose's mutable float state). */
typealias AnimatedFloat = androidx.compose.runtime.MutableFloatState

/** A state holding an Int (ActionCollector kind 23 writes the emitted Int into one): Compose's mutable int state. */
typealias IntState = androidx.compose.runtime.MutableIntState
