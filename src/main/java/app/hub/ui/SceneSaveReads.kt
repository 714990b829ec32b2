package app.hub.ui

import app.continuations.EditScenesLoader

// What the scene screen's save step (CollectSceneCoroutine) reads under names its sources don't declare.

/** Saves the edited scene (EditScenesLoader.load: the scene store's saveCurrentScene). */
internal suspend fun EditScenesLoader.fetch(): Result<Unit> = load()

/** The scene screen's event once the edited scene is saved: its host leaves the screen. */
object DeviceSettingsState : HubUiEvent()
