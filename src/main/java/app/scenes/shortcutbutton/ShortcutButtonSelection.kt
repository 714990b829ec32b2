package app.scenes.shortcutbutton

import app.continuations.EditScenesFlowProvider
import app.device.command.DeviceCommandHandler
import app.device.model.BatteryProductItem
import app.device.model.DualShortcutButton
import app.device.model.MultiModeDualButtonController
import app.device.model.ShortcutButton
import app.device.model.SingleShortcutButton
import app.home2.SceneMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import scene.DataState
import scene.UserScene

/**
 * The shortcut button selection screen's view model (DocumentViewModel) as the screen reads it:
 * the scene's name, id and the shortcut buttons it can be triggered by.
 */
interface DeviceListBase {
    val mutableState: StateFlow<SceneState>
}

/** The shortcut button selection screen's view model, under the name its screen and jobs use. */
typealias SceneEditorViewModel = DocumentViewModel

/** The scene being edited, each time it changes. */
internal fun EditScenesFlowProvider.observeScene(): Flow<DataState> = observeScenes()

/** The home's shortcut buttons (single and dual), each time the devices change. */
internal fun DeviceCommandHandler.observeShortcutButtons(): Flow<List<BatteryProductItem>> =
    repository.devices.map { devices ->
        devices.filter { it is SingleShortcutButton || it is ShortcutButton }.filterIsInstance<BatteryProductItem>()
    }

/** Shows a user scene with the buttons it can be triggered by; other kinds of scene have no button triggers. */
internal fun DocumentViewModel.onSceneLoaded(scene: DataState, shortcutButtons: List<BatteryProductItem>) {
    if (scene is UserScene) {
        updateState(updater = SceneMapper(scene, shortcutButtons, 1))
    }
}

private fun DocumentViewModel.screenState(): SceneState = (this as DeviceListBase).mutableState.value

fun DocumentViewModel.onBackClick() = sendEvent(SelectShortcutBack)

fun DocumentViewModel.onExitClick() = sendEvent(SelectShortcutClose)

/**
 * The shortcut button with [deviceId] was chosen: its click patterns are assigned next, on the
 * single or the dual button screen. An id no longer among the buttons does nothing.
 */
fun DocumentViewModel.onSelectClick(deviceId: String) {
    val state = screenState()
    val sceneId = state.sceneId.orEmpty()
    when (state.shortcutButtons.firstOrNull { (it as? BatteryProductItem)?.id == deviceId }) {
        is SingleShortcutButton -> sendEvent(SingleShortcutButtonArgs(sceneId, deviceId))
        is DualShortcutButton, is MultiModeDualButtonController -> sendEvent(DualShortcutButtonArgs(sceneId, deviceId))
        else -> Unit
    }
}
