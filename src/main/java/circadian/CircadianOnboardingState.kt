package circadian

/**
 * The circadian introduction's state (OnboardingComposableLambda kind 19): [isCircadian] when the light
 * already follows the circadian rhythm (the text and button then offer to change it rather than set it up).
 */
data class CircadianOnboardingState(val isCircadian: Boolean)
