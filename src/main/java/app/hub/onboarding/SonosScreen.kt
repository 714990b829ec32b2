package app.hub.onboarding

/**
 * State of the hub onboarding "is your hub ready" step. Both flags start false; each update from
 * the repository sets deviceFound to the found value and deviceChecked to its negation (see
 * OnboardingViewModel and StateUpdater kind 0).
 */
data class SonosScreen(
    val deviceChecked: Boolean,
    val deviceFound: Boolean,
)
