package app.onboarding2

/**
 * State of the hub onboarding start screen: [isScanCompleted] turns true once the check of the
 * last connected hub has ended, whatever its result.
 */
data class OnboardingState(
    val isScanCompleted: Boolean = false
)
