/*
 * A view model for choosing which sensors trigger the scene being edited. On start it combines the
 * paired scene with the home's filtered device list and maps each pair into SceneState. Each
 * picker callback first rewrites the edited scene's triggers through the local dispatch helper. It
 * then launches discoverAvailableDevices and emits EDITED only if that call succeeded. Back and
 * dismiss emit their events directly.
 */
package app.home2

import androidx.lifecycle.viewModelScope
import app.device.flow.DeviceSettingsUseCase
import app.continuations.EditScenesFlowProvider
import app.device.flow.SettingsViewModel
import app.devices.lists.DeviceListFlow
import app.devices.store.DeviceStore
import app.devices.ui.DeviceFilter
import app.devices.ui.DeviceSource
import app.events.EnabledToggled
import app.events.PairingStatusUpdated
import app.events.SensorSelectionToggled
import app.flow.coroutines.CombinedFlowCollector
import app.state.ChannelStateViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import scene.DataState as Scene

class PushSettingsViewModel(
    private val scenesProvider: EditScenesFlowProvider,
    private val settingsRepository: SettingsViewModel,
    private val viewModel: DeviceSettingsUseCase,
    private val deviceSource: DeviceSource,
) : ChannelStateViewModel<SceneState, ToggleState>(), SceneEditorListener {

    /**
     * Starts empty and loading, so the screen can show progress until the first combined scene and
     * device list arrive.
     */
    private val _state = MutableStateFlow(
        SceneState(
            sceneName = "",
            items = emptyList(),
            isLoading = true,
        )
    )

    override val mutableState: StateFlow<SceneState> get() = _state

    init {
        viewModelScope.launch {
            val scenes = scenesProvider.observePairedAssociations()
            val devices = (deviceSource.source as DeviceStore).combinedState
            val sensorDevices = DeviceListFlow(DeviceFilter(devices, 2), 1)
            val pairUp: suspend (Any?, Any?) -> Any? = { scene, sensors -> scene to sensors }
            // Tag 2 takes CombinedFlowCollector's combine branch, so pairUp sees the latest scene
            // and sensor list. collectLatest cancels an unfinished update when a newer pair
            // arrives.
            CombinedFlowCollector(scenes, sensorDevices, pairUp, 2)
                .collectLatest { value ->
                    val (scene, sensors) = value as Pair<*, *>
                    // SceneMapper ignores the current state and builds a whole new SceneState, so
                    // the first pair clears the loading flag.
                    _state.update { state ->
                        SceneMapper(scene as Scene, sensors as List<Any>, 0).invoke(state) as SceneState
                    }
                }
        }
    }

    override fun onOptionSelected(deviceId: String, selected: Boolean) {
        // The trigger edit is requested before the launch and does not depend on the later call's
        // result.
        viewModel.dispatch(PairingStatusUpdated(selected, deviceId))
        viewModelScope.launch {
            val result = settingsRepository.discoverAvailableDevices()
            // On failure nothing is emitted, so the screen gets no EDITED event.
            if (result.isFailure) return@launch
            sendEvent(ToggleState.EDITED)
        }
    }

    override fun onTitleChanged(deviceId: String) {
        viewModel.dispatch(SensorSelectionToggled(deviceId))
        viewModelScope.launch {
            val result = settingsRepository.discoverAvailableDevices()
            if (result.isFailure) return@launch
            sendEvent(ToggleState.EDITED)
        }
    }

    override fun onSubtitleChanged(deviceId: String) {
        viewModel.dispatch(EnabledToggled(deviceId))
        viewModelScope.launch {
            val result = settingsRepository.discoverAvailableDevices()
            if (result.isFailure) return@launch
            sendEvent(ToggleState.EDITED)
        }
    }

    override fun onBack() {
        // Back and dismiss make no repository call, so their events go out at once.
        sendEvent(ToggleState.BACK)
    }

    override fun onDismiss() {
        sendEvent(ToggleState.DISMISS)
    }

    /**
     * The picker's choices, which the handlers above dispatch through the device settings use case, applied to the
     * edited scene's sensor triggers: a sensor paired adds its trigger (unpaired removes it), a row's selection
     * toggles it in or out, and the enabled toggle switches the sensor's trigger on or off. A scene other than a
     * user scene keeps its own trigger.
     */
    private fun DeviceSettingsUseCase.dispatch(event: Any) {
        settingsRepository.updateScene { edited ->
            if (edited !is scene.UserScene) return@updateScene edited
            // An event of any other type leaves the scene as it was.
            val deviceId = when (event) {
                is PairingStatusUpdated -> event.deviceId
                is SensorSelectionToggled -> event.deviceId
                is EnabledToggled -> event.deviceId
                else -> return@updateScene edited
            }
            // Example: with triggers on sensors d1 and d2 and deviceId d1, others holds only the
            // d2 trigger and present is true. With deviceId d3 nothing is removed and present is
            // false.
            val others = edited.triggers.filterNot { sensorId(it) == deviceId }
            val present = others.size != edited.triggers.size
            // Built only when needed; if the home has no matching sensor, the triggers stay as
            // they were.
            val added = { sensorTrigger(deviceId)?.let { others + it } ?: edited.triggers }
            // Pairing keeps a trigger that is already present or appends a new one, and unpairing
            // drops every trigger on that sensor. Selection switches between those two outcomes.
            // The enabled toggle flips disabled on each trigger of that sensor and adds none.
            val triggers = when (event) {
                is PairingStatusUpdated -> if (event.selected) (if (present) edited.triggers else added()) else others
                is SensorSelectionToggled -> if (present) others else added()
                else -> edited.triggers.map { if (sensorId(it) == deviceId) toggledTrigger(it) else it }
            }
            edited.copy(triggers = triggers)
        }
    }

    /** The sensor a trigger starts on, if it is a sensor trigger. */
    private fun sensorId(trigger: app.scene.trigger.TriggerInfo): String? = when (trigger) {
        is app.scene.trigger.WaterSensorTrigger -> trigger.deviceId
        is app.scene.trigger.MotionSensorTrigger -> trigger.deviceId
        is app.scene.trigger.OpenCloseSensorTrigger -> trigger.deviceId
        else -> null
    }

    /** The sensor trigger switched on or off. */
    private fun toggledTrigger(trigger: app.scene.trigger.TriggerInfo): app.scene.trigger.TriggerInfo = when (trigger) {
        is app.scene.trigger.WaterSensorTrigger -> trigger.copy(disabled = !trigger.disabled)
        is app.scene.trigger.MotionSensorTrigger -> trigger.copy(disabled = !trigger.disabled)
        is app.scene.trigger.OpenCloseSensorTrigger -> trigger.copy(disabled = !trigger.disabled)
        else -> trigger
    }

    /**
     * A new, enabled trigger on the home's sensor [deviceId] by its kind (a water leak, motion, or the sensor
     * opening), with its shown name and icon; the hub gives it an id on save. Null when the home has no such sensor.
     */
    private fun sensorTrigger(deviceId: String): app.scene.trigger.TriggerInfo? {
        // Reads the current snapshot of the store's devices, so a device not yet loaded gives
        // null.
        val device = (deviceSource.source as DeviceStore).devicesStateFlow.value[deviceId] ?: return null
        // An unrecognised icon token falls back to the LED bulb icon.
        val icon = app.ui2.iconFromToken(device.iconToken)
            ?: com.selravik.system2.domain.model.autogen.ProductIcon.LedBulb
        return when (device.deviceType) {
            com.selravik.system2.data.model.dto.device.DeviceTypeDTO.WATER_SENSOR ->
                app.scene.trigger.WaterSensorTrigger("", false, deviceId, device.displayName, icon)
            com.selravik.system2.data.model.dto.device.DeviceTypeDTO.MOTION_SENSOR ->
                app.scene.trigger.MotionSensorTrigger("", false, deviceId, device.displayName, icon)
            com.selravik.system2.data.model.dto.device.DeviceTypeDTO.OPEN_CLOSE_SENSOR ->
                app.scene.trigger.OpenCloseSensorTrigger("", false, true, deviceId, device.displayName, icon)
            else -> null
        }
    }
}
