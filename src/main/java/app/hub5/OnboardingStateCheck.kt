/*
 * Reads three onboarding flags from the preferences held by a RepositoryTask, then passes only the
 * cookie flag to the hub repository's applyConsent.
 */
package app.hub5

import app.cache.RepositoryTask
import app.home3.ConfigPreferences
import app.home3.HubRepository
import app.onboarding.OnboardingFlags

class OnboardingStateCheck(private val store: RepositoryTask) {

    suspend fun run() {
        // Both casts assume the task holds ConfigPreferences and a HubRepository; other types
        // throw ClassCastException.
        val repository = store.repository as ConfigPreferences
        val preferences = repository.preferences.preferences
        val flags = OnboardingFlags(
            areTermsAccepted = preferences.getBoolean("are_terms_accepted", false),
            areCookiesAccepted = preferences.getBoolean("are_cookies_accepted", false),
            isOnboardingComplete = preferences.getBoolean("is_onboarding_complete", false)
        )
        (store.dependency as HubRepository).applyConsent(flags.areCookiesAccepted)
    }
}
