package app.onboarding

/**
 * An onboarding step's error flag: whether its "something went wrong" notice shows (app.scenes4.
 * StateUpdateLambda 28 hides it, its last case shows it).
 */
data class OnboardingState(
    val showSomethingWentWrong: Boolean = false,
)
