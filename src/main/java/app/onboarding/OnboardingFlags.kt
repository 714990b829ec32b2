package app.onboarding

/**
 * The three onboarding answers kept in the app's preferences: terms, cookies and whether
 * onboarding was finished. A key never written reads as false.
 */
data class OnboardingFlags(
    val areTermsAccepted: Boolean,
    val areCookiesAccepted: Boolean,
    val isOnboardingComplete: Boolean,
)
