package app.onboarding3

import app.logging.Log2
import app.settings.SettingsPayload

internal class AppStateLoader(private val owner: ConnectViewModel) {
    suspend fun load() {
        // A failure is only logged, so lastResult keeps its previous value.
        owner.useCase.runWithFlow(SettingsPayload(2)).onSuccess { response ->
            owner.lastResult = response.appStateFlag
        }.onFailure { t: Throwable ->
            Log2.e(t, "Unable to get app state")
        }
    }
}
