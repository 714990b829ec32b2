package app.scene.trigger2

import app.device.command.DeviceCommandHandler
import app.device.model.BatteryProductItem
import app.shortcut.UserScenesSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The remote with [id] among the home's devices while it is a battery button (shortcut button, dual
 * button, ...; [id] as read from saved state); null while the home has none under that id (the trigger screen then says the device is gone).
 */
fun DeviceCommandHandler.observeBatteryButtonList(id: Any?): Flow<BatteryProductItem?> =
    repository.devices
        .map { devices -> devices.filterIsInstance<BatteryProductItem>().firstOrNull { it.id == id } }
        .distinctUntilChanged()

/**
 * The button trigger screen's load, as its init starts it: [keys] names the remote and the scene
 * the screen was opened for (both read from saved state, so a missing one fails at once), then the
 * remote and the home's user scenes are followed together (ButtonFlowCollector) and each pair is
 * applied to the state this flow holds (SceneSelectionCollector). Runs until the view model's scope ends.
 */
context(ButtonTriggerViewModel)
suspend fun MutableStateFlow<ButtonAssignState>.setupFlow(keys: () -> Pair<Any?, Any?>) {
    keys()
    ButtonFlowCollector(this@ButtonTriggerViewModel).run()
}

/**
 * The ids the shortcut screens' scene source is followed for: the remote ([deviceId]) and the scene
 * its trigger belongs to ([sceneId]), as the button trigger screen names them when it starts.
 */
operator fun UserScenesSource.invoke(deviceId: Any?, sceneId: Any?): Pair<Any?, Any?> = deviceId to sceneId

/** Saves the edited scene ([app.continuations.EditScenesLoader.load]) under the name the click pattern save calls it by. */
internal suspend fun app.continuations.EditScenesLoader.save(): Result<Unit> = load()

/** The click pattern trigger edit (execute, whose JVM name this is) under the name the scene save routine calls. */
internal suspend fun app.continuations.SceneClickTriggerHandler.handleClickPattern(
    product: BatteryProductItem,
    button: app.scene.trigger.ButtonIndex,
    pattern: com.selravik.system2.domain.model.scenes.trigger.ClickPattern,
) = execute(product, button, pattern)
