package app.devices.selection

import com.selravik.system2.legacy_app.screens.dashboard.devices.config.model.DeviceSelectionUiState
import scene.WakeupScene

// What the wake-up scene's light selection (ApplyFilterResult) reads, under the names it uses.

/** The scene's id; null for a scene not saved yet (created, not edited). */
internal val WakeupScene.sceneId get() = id

/** The scene's name, as the selection screen's header shows it. */
internal val WakeupScene.sceneName: String get() = name

/**
 * The selection state for the edited scene: its name in the header, [selectedIds] selected, the filter row's
 * [filterOptions], and whether an existing scene is edited (the state's editing flag).
 */
internal fun DeviceSelectionUiState.copy(
    sceneName: String,
    selectedIds: Set<String>,
    filterOptions: List<Int>,
    isEditScene: Boolean,
): DeviceSelectionUiState =
    copy(sceneName = sceneName, selectedDevices = selectedIds, filterOptions = filterOptions, editing = isEditScene)

/** The edited scene's repository, under the name the wake-up light selection's save (UpdateResourceStatus) reads it. */
internal val app.continuations.EditScenesActionDispatcher.sceneEditor get() = repository

/**
 * The scene with the chosen lights as its light actions: [rooms] holds the selected devices themselves (the save,
 * WakeUpDevicesLambda, hands the devices it collected from the listed items and rows). A wake-up scene gets one
 * enabled entry per light (the form the hub's wake-up commands map to, DeviceSceneMapper); other scenes have no
 * wake-up lights and stay.
 */
internal fun scene.DataState.withRooms(
    rooms: List<*>,
    mapper: app.devices5.DeviceModelMapper,
): scene.DataState = when (this) {
    is WakeupScene -> copy(lights = rooms.map { scene.LightActions(true, listOf(mapper.map(it as com.selravik.system2.legacy_core.model.Device))) })
    else -> this
}

/** The selection state after the save: its status, and the save error shown when the save or the rooms failed. */
internal fun DeviceSelectionUiState.copy(
    roomError: Boolean,
    resourceStatus: com.selravik.system2.legacy_core.model.ResourceStatus<Unit>,
    hasError: Boolean,
): DeviceSelectionUiState = copy(saveState = resourceStatus, showSaveError = roomError || hasError)
