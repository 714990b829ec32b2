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
     * The screen starts in loading until the first scene and sensor pair arrives.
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
            // Tag 2 selects the combine branch. Nothing is mapped until both the scenes and the
            // sensor list have emitted once.
            CombinedFlowCollector(scenes, sensorDevices, pairUp, 2)
                .collectLatest { value ->
                    val (scene, sensors) = value as Pair<*, *>
                    // The whole state is replaced each time, because SceneMapper ignores the
                    // previous state.
                    _state.update { state ->
                        SceneMapper(scene as Scene, sensors as List<Any>, 0).invoke(state) as SceneState
                    }
                }
        }
    }

    /**
     * The pairing change is dispatched at once. EDITED is sent only if discovery succeeds
     * afterwards, and a failure sends nothing.
     */
    override fun onOptionSelected(deviceId: String, selected: Boolean) {
        viewModel.dispatch(PairingStatusUpdated(selected, deviceId))
        viewModelScope.launch {
            val result = settingsRepository.discoverAvailableDevices()
            if (result.isFailure) return@launch
            sendEvent(ToggleState.EDITED)
        }
    }

    /**
     * Dispatches SensorSelectionToggled, then sends EDITED only after discovery succeeds.
     */
    override fun onTitleChanged(deviceId: String) {
        viewModel.dispatch(SensorSelectionToggled(deviceId))
        viewModelScope.launch {
            val result = settingsRepository.discoverAvailableDevices()
            if (result.isFailure) return@launch
            sendEvent(ToggleState.EDITED)
        }
    }

    /**
     * Dispatches EnabledToggled, then sends EDITED only after discovery succeeds.
     */
    override fun onSubtitleChanged(deviceId: String) {
        viewModel.dispatch(EnabledToggled(deviceId))
        viewModelScope.launch {
            val result = settingsRepository.discoverAvailableDevices()
            if (result.isFailure) return@launch
            sendEvent(ToggleState.EDITED)
        }
    }

    override fun onBack() {
        sendEvent(ToggleState.BACK)
    }

    override fun onDismiss() {
        sendEvent(ToggleState.DISMISS)
    }
}
