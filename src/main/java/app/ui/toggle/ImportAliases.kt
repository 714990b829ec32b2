package app.ui.toggle

// Names imported under this package, as type aliases of the classes the code uses for them.

/** A tri-state toggle's state (app.feedback.ConfiguredLambda kind 28: On, Off, Indeterminate). */
typealias ToggleState = androidx.compose.ui.state.ToggleableState
