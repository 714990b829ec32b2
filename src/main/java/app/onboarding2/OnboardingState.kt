package app.onboarding2

/**
 * State of the hub onboarding start screen: [isScanCompleted] turns true once the check of the
 * last connected hub has ended, whatever its result.
 */
data class OnboardingState(
    override val isScanCompleted: Boolean = false
) : GetStartedState

/**
 * The get-started screen's state under the name the compiled restart of that screen (ComposeDispatchThunk.java kind 9)
 * casts it to; [OnboardingState] is the one the view model emits.
 */
interface GetStartedState {
    /** Whether the check of the last connected hub has ended. */
    val isScanCompleted: Boolean
}
