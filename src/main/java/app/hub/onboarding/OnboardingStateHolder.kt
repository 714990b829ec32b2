package app.hub.onboarding

import kotlinx.coroutines.flow.StateFlow

/**
 * What the hub-ready step's screen reads from its view model: the step's state.
 */
interface OnboardingStateHolder {
    val stateFlow: StateFlow<SonosScreen>
}
