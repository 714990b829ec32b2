/*
 * Records the onboarding completion flag and the time it was set. Each value is written to the
 * stored preferences first, then copied into settingsState, which stays null if it was null.
 */
package app.hub.probe

import androidx.core.content.edit
import app.cache.ExperimentalFeaturesUseCase
import kotlinx.coroutines.flow.update
import kotlinx.datetime.Clock

class SaveOnboardingComplete(
    private val session: ExperimentalFeaturesUseCase,
    private val complete: Boolean
) {
    public suspend operator fun invoke() {
        val store = session.preferences.preferences
        store.preferences.edit { putBoolean("is_onboarding_complete", complete) }
        store.settingsState.update {
            it?.copy(onboardingCompleted = complete)
        }
        val ts = Clock.System.now()
        // The timestamp is saved on every call, even when complete is false.
        store.preferences.edit { putLong("hub_onboarding_date", ts.toEpochMilliseconds()) }
        store.settingsState.update {
            it?.copy(onboardingCompletedAt = ts)
        }
    }
}
