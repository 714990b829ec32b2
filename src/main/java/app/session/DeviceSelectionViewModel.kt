/*
 * Keeps the wake-up detail screen state in uiState, exposed read-only as mutableState, and
 * launches StoreSyncLauncher on creation to keep it in sync. The selection overrides pass their
 * calls unchanged to one DeviceSelectionHandler. That handler's state also holds the saveState set
 * by the save jobs.
 */
package app.session

import androidx.lifecycle.viewModelScope
import app.continuations.EditScenesActionDispatcher
import app.continuations.EditScenesFlowProvider
import app.continuations.EditScenesLoader
import app.continuations.EditScenesSaver
import app.continuations.EditScenesStateSynchronizer
import app.devices.selection2.DeviceSelectionActions
import app.devices.selection2.DeviceSelectionHandler
import app.profile.mapping.ProfileMapper
import app.roomdevices.RoomWithDevices
import app.state.ChannelStateViewModel
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.legacy_app.screens.dashboard.devices.control.ColorSwatch
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesItem
import com.selravik.system2.legacy_app.screens.scenes.wakeup.item.Fade
import ikea.wakeup.state.WakeUpDetailUiState
import java.time.LocalTime
import wakeup.state.WakeupEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class DeviceSelectionViewModel(
    val deviceRepository: EditScenesSaver,
    val hubRepository: EditScenesLoader,
    val sessionRepository: EditScenesActionDispatcher,
    stateSynchronizer: EditScenesStateSynchronizer,
    val webSocketRepository: EditScenesFlowProvider,
    val apiClient: ProfileMapper,
) : ChannelStateViewModel<WakeUpDetailUiState, WakeupEvent>(), DeviceSelectionActions {

    val selectionHandler = DeviceSelectionHandler(
        allowRooms = true
    )

    /**
     * Starting values shown until the sync applies a scene: an empty name, brightness from 1 to
     * 100, ember to cool white, no weekdays and no lights. Both times are taken from the clock at
     * construction.
     */
    val uiState = MutableStateFlow(
        WakeUpDetailUiState(
        name = "",
        fadeUiState = Fade.THIRTY.value,
        startBrightState = 1,
        endBrightState = 100,
        weekdaysWakeUp = emptyList(),
        startTimeWakeUp = LocalTime.now(),
        wakeUpTimeWakeUp = LocalTime.now(),
        wakeupDisabled = false,
        startColorState = ColorSwatch.EMBER_WHITE,
        endColorState = ColorSwatch.COOL_WHITE,
        enable = true,
        lights = listOf()
    )
    )

    /**
     * Returns uiState itself, so every write to uiState reaches the collectors of mutableState.
     */
    override val mutableState: StateFlow<WakeUpDetailUiState> get() = uiState

    /** The sync start: launches the collector that applies the edited wake-up scene to [uiState]. */
    private val settingsPayload: suspend (CoroutineScope) -> Unit
        get() = @Suppress("UNCHECKED_CAST") (StoreSyncLauncher(this, null) as suspend (CoroutineScope) -> Unit)

    init {
        // Runs once per instance. The launcher receives this coroutine's scope, so its work stops
        // when viewModelScope is cancelled on clearing.
        viewModelScope.launch {
            settingsPayload(this)
        }
    }


    override fun setBlindLevel(value: Int) {
        selectionHandler.setBlindLevel(value)
    }

    override fun toggleRoomExpanded(room: RoomDTO) {
        selectionHandler.toggleRoomExpanded(room)
    }

    override fun toggleGroupExpanded(groupId: String) {
        selectionHandler.toggleGroupExpanded(groupId)
    }

    override fun setDeviceSelected(deviceId: String, isOn: Boolean) {
        selectionHandler.setDeviceSelected(deviceId, isOn)
    }

    override fun setGroupSelected(group: DevicesItem, isOn: Boolean) {
        selectionHandler.setGroupSelected(group, isOn)
    }

    override fun setRoomSelected(room: RoomWithDevices, isOn: Boolean) {
        selectionHandler.setRoomSelected(room, isOn)
    }
}
