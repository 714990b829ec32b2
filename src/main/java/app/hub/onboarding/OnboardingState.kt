package app.hub.onboarding

/** The hub onboarding's state as the signed-in user decides it (ScreenEventHandler kind 1): [flag] = a user is signed in. */
data class OnboardingState(val flag: Boolean = false)
