package app.onboarding3

import timber.log.Timber
import app.settings.SettingsPayload

internal class AppStateLoader(private val owner: ConnectViewModel) {
    suspend fun load() {
        // A failure is only logged, so lastResult keeps its previous value.
        owner.useCase.runWithFlow(SettingsPayload(2)).onSuccess { response ->
            owner.lastResult = response.appStateFlag
        }.onFailure { t: Throwable ->
            Timber.e(t, "Unable to get app state")
        }
    }
}
