package app.home2

import app.continuations.EditScenesFlowProvider

// The add-sensor-trigger screen's view model (PushSettingsViewModel) under the names it reads.

/** The scene being edited, again on each edit (the sensor trigger is added to it). */
internal fun EditScenesFlowProvider.observePairedAssociations() = observeScenes()

/**
 * Whether the trigger's next step can start: a scene is still being edited (the editor may have been closed
 * meanwhile); a failure keeps the screen where it is.
 */
internal fun app.device.flow.SettingsViewModel.discoverAvailableDevices(): Result<Unit> =
    runCatching { checkNotNull(sceneState.value) { "No scene is being edited" } }
