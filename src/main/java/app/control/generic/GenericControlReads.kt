package app.control.generic

// The first-form names the generic control screen's view model and its loader call (setState / getState).

/** Sends the one-off navigation [event] (the view model's sendEvent). */
internal fun GenericControlViewModel.setState(event: NavigationState) = sendEvent(event)

/** The screen's state now (the view model's currentState). */
internal fun GenericControlViewModel.getState(): State = currentState()
