package app.welneRia

// The sound source screen's view model in the call forms its collectors and click lambdas use (their
// names for sendEvent and currentState).

/** Sends the screen's [event]. */
internal fun WelneRiaViewModel.emitEvent(event: WelneRiaEvent) = sendEvent(event)

/** The screen's current state. */
internal fun WelneRiaViewModel.getState(): Any? = currentState()
