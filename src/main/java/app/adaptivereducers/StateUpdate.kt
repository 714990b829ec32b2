package app.adaptivereducers

/**
 * The adaptive light schedule screen's reducers under the name its continuations give them: the
 * merged StateReducer, whose kinds 10 and 12 put the schedule screen into its error state.
 */
typealias StateUpdate = app.ui.compose.StateReducer
