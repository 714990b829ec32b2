package app.hub.ui

import app.ui.compose.StateReducer

class CollectSceneCoroutine(private val owner: SceneViewModel) {
    suspend operator fun invoke() {
        owner.tracker.repository.update(StateReducer(17))

        // The event is sent only when fetching settings succeeds.
        val result = owner.settings.fetch()
        if (result.isSuccess) {
            owner.sendEvent(DeviceSettingsState)
        }
    }
}
