/*
 * Reads three onboarding and consent flags from the session's stored preferences and returns them
 * together as one OnboardingFlags value; a flag that was never stored reads as false.
 */
package app.hub.probe

import app.cache.ExperimentalFeaturesUseCase
import app.onboarding.OnboardingFlags

class LoadConsentState(
    private val session: ExperimentalFeaturesUseCase
) {
    public suspend operator fun invoke(): OnboardingFlags {
        val prefs = session.preferences.preferences.preferences
        return OnboardingFlags(
            areTermsAccepted = prefs.getBoolean("are_terms_accepted", false),
            areCookiesAccepted = prefs.getBoolean("are_cookies_accepted", false),
            isOnboardingComplete = prefs.getBoolean("is_onboarding_complete", false)
        )
    }
}
