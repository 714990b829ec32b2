/*
 * Drives the air purifier control screen for one purifier, the purifiers of one room, or all
 * purifiers, chosen by the saved-state arguments read at construction. On creation it collects a
 * device flow for that scope, keeps only AirPurifier entries, and folds them into the
 * PurifierState held in stateHolder, which state exposes. Each command method reads the purifiers
 * from that state and sends a request scoped the same way: one device, the first purifier's room,
 * or all devices. So commands issued before the first emission arrives send nothing, or only the
 * all-devices request.
 */
package airpurifier.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.action.AllDevicesAction
import app.action.RoomAction
import app.action.SingleDeviceAction
import app.fenneto.FlowBranch
import app.fenneto.FlowCollectBranch
import app.airpurifier.edit.AirPurifierEditEvent
import app.airpurifier.edit.AutoModeAction
import app.airpurifier.edit.GoToEdit
import app.airpurifier.edit.ManualModeAction
import app.airpurifier.edit.PurifierActions
import app.airpurifier.edit.PurifierState
import app.base.BaseViewModel
import app.cache.DeviceSummaryHelper
import app.device.command.DeviceCommandHandler
import app.device.command.DeviceFetchUseCase
import app.network.cache.CacheStore
import app.ui.compose5.toggleChildLock
import app.ui.compose5.toggleStatusLight
import com.selravik.system2.domain.model.device.AirPurifierMotorState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The DeviceCommandHandler parameters share one type, so they are told apart only by which method
 * calls which handler below.
 */
class AirPurifierViewModel(
    private val setPowerUseCase: DeviceCommandHandler,
    private val fetchRoomUseCase: DeviceCommandHandler,
    private val fetchDeviceUseCase: DeviceCommandHandler,
    private val deviceFlowA: DeviceSummaryHelper,
    private val deviceFlowB: DeviceSummaryHelper,
    private val setFanModeUseCase: DeviceCommandHandler,
    private val setSpeedUseCase: DeviceCommandHandler,
    private val motorRepository: DeviceFetchUseCase,
    private val toggleUseCase: DeviceCommandHandler,
    private val savedStateStore: CacheStore,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<PurifierState, AirPurifierEditEvent>(), PurifierActions {

    /** The particle reading's explanation (AirPurifierScreenLambdas kind 0), from the device summaries. */
    val airQualityMapper: AirQualityExplainer get() = AirQualityExplainer(deviceFlowA)

    /**
     * The only store of screen state: the init collector is the sole writer, and state and
     * currentState() read it.
     */
    private val stateHolder = MutableStateFlow(PurifierState())
    /**
     * A conflated buffer keeps just the newest value, so a slow collector skips intermediate
     * states instead of suspending the producer.
     */
    private val bufferedDevices = FlowCollectBranch(stateHolder, 2).buffer(Channel.CONFLATED)
    /**
     * A cold flow, so each collector starts its own collection of bufferedDevices and re-emits
     * every value it receives.
     */
    val stateFlow = flow {
        bufferedDevices.collect { devices ->
            emit(devices)
        }
    }

    /**
     * Both arguments are null when absent; if both are present, airPurifierId wins because its
     * branch is checked first everywhere.
     */
    private val airPurifierId: String? = savedStateHandle["air_purifier_id"]
    private val roomId: String? = savedStateHandle["room_id"]

    init {
        viewModelScope.launch {
            // Watch a single purifier, the purifiers of a room, or all purifiers, depending on the navigation arguments
            val flow = when {
                airPurifierId != null -> {
                    // Only the single-purifier branch is wrapped in FlowMapper and uses
                    // NoOpFlowHandler; the room and all-device branches use their handler's mapper
                    // over its dispatchers.
                    FlowMapper(
                        setPowerUseCase.repository.devices.run {
                            FlowBranch(this, airPurifierId, 1)
                        }.flowOn(NoOpFlowHandler(setPowerUseCase.dispatchers)),
                        0
                    )
                }
                roomId != null -> {
                    fetchRoomUseCase.repository.devices.run {
                        FlowBranch(this, roomId, 2)
                    }.flowOn(fetchRoomUseCase.mapper(fetchRoomUseCase.dispatchers))
                }
                else -> {
                    HashKeysHelper(
                        fetchDeviceUseCase.repository.devices,
                        0
                    ).flowOn(fetchDeviceUseCase.mapper(fetchDeviceUseCase.dispatchers))
                }
            }
            // collectLatest cancels handling of an emission still in progress when a newer list
            // arrives, so the state follows the latest device list.
            flow.collectLatest { devices ->
                // The control's state from the purifiers (AirPurifierScreenLambdas kind 0): title, room, pictures, count,
                // fan, lock, light and one purifier's PM2.5 reading.
                val purifiers = ArrayList((devices as List<*>).filterIsInstance<app.device.model.AirPurifier>())
                // The reading is set only when exactly one purifier is present; a room with three
                // purifiers, or none, gives null.
                val reading = purifiers.singleOrNull()?.items?.filterIsInstance<app.device.model.ParticulateReading>()?.firstOrNull()
                val update = AirPurifierScreenLambdas(
                    purifiers, DeviceSummaryHelper.previewPictures(ArrayList(purifiers)), reading,
                    DeviceSummaryHelper.countDevices(ArrayList(purifiers)), this@AirPurifierViewModel, 0,
                )
                // update applies the change atomically to the previous state and casts the result
                // back to PurifierState.
                stateHolder.update { update(it) as PurifierState }
            }
        }
    }

    /**
     * With a room argument but no purifier collected yet, currentRoom is null and no branch sends
     * anything; the all-devices request is sent only when both arguments are null.
     */
    override fun setFanSpeed(speed: Int) {
        viewModelScope.launch {
            val currentRoom = currentState().airPurifiers.firstOrNull()?.room
            if (airPurifierId != null) {
                val device = currentState().airPurifiers.firstOrNull() ?: return@launch
                motorRepository.fetchDevice(SingleDeviceAction(device), speed)
            } else if (roomId != null && currentRoom != null) {
                motorRepository.fetchDevice(RoomAction(currentRoom), speed)
            } else if (roomId == null) {
                motorRepository.fetchDevice(AllDevicesAction, speed)
            }
        }
    }

    /**
     * Sends the child-lock value taken from the first purifier that toggleChildLock returns,
     * through setFanModeUseCase. In the room branch first() always finds an element, because a
     * non-null currentRoom requires at least one purifier; the all-devices branch returns when the
     * list is empty.
     */
    override fun reset() {
        viewModelScope.launch {
            val currentRoom = currentState().airPurifiers.firstOrNull()?.room
            if (airPurifierId != null) {
                val device = currentState().airPurifiers.firstOrNull() ?: return@launch
                val inverted = toggleChildLock(listOf(device)).first().childLock
                setFanModeUseCase.toggleSetting(SingleDeviceAction(device), inverted)
            } else if (roomId != null && currentRoom != null) {
                val inverted = toggleChildLock(currentState().airPurifiers).first().childLock
                setFanModeUseCase.toggleSetting(RoomAction(currentRoom), inverted)
            } else if (roomId == null) {
                val inverted = toggleChildLock(currentState().airPurifiers).firstOrNull()?.childLock ?: return@launch
                setFanModeUseCase.toggleSetting(AllDevicesAction, inverted)
            }
        }
    }

    /**
     * Passes fanMode through unchanged, with the same scoping and empty-state rules as
     * setFanSpeed.
     */
    override fun setMotorState(fanMode: AirPurifierMotorState) {
        viewModelScope.launch {
            val currentRoom = currentState().airPurifiers.firstOrNull()?.room
            if (airPurifierId != null) {
                val device = currentState().airPurifiers.firstOrNull() ?: return@launch
                toggleUseCase.setAirPurifierMotorState(SingleDeviceAction(device), fanMode)
            } else if (roomId != null && currentRoom != null) {
                toggleUseCase.setAirPurifierMotorState(RoomAction(currentRoom), fanMode)
            } else if (roomId == null) {
                toggleUseCase.setAirPurifierMotorState(AllDevicesAction, fanMode)
            }
        }
    }

    /**
     * Only emits the AutoModeAction event and calls no device handler.
     */
    override fun turnOff() {
        dispatchAction(AutoModeAction)
    }

    override fun turnOn() {
        // Opens editing for the first purifier only; with no purifiers loaded nothing is
        // dispatched.
        val device = currentState().airPurifiers.firstOrNull() ?: return
        dispatchAction(GoToEdit(device.id))
    }

    override fun toggle() {
    }

    /**
     * Same pattern as reset, but for the status light, sent through setSpeedUseCase.
     */
    override fun refresh() {
        viewModelScope.launch {
            val currentRoom = currentState().airPurifiers.firstOrNull()?.room
            if (airPurifierId != null) {
                val device = currentState().airPurifiers.firstOrNull() ?: return@launch
                val inverted = toggleStatusLight(listOf(device)).first().statusLight
                setSpeedUseCase.toggleSetting(SingleDeviceAction(device), inverted)
            } else if (roomId != null && currentRoom != null) {
                val inverted = toggleStatusLight(currentState().airPurifiers).first().statusLight
                setSpeedUseCase.toggleSetting(RoomAction(currentRoom), inverted)
            } else if (roomId == null) {
                val inverted = toggleStatusLight(currentState().airPurifiers).firstOrNull()?.statusLight ?: return@launch
                setSpeedUseCase.toggleSetting(AllDevicesAction, inverted)
            }
        }
    }

    /**
     * Returns the mutable holder typed as read-only StateFlow, so callers cannot write to it.
     */
    override val state: StateFlow<PurifierState> get() = stateHolder

    override fun disconnect() {
        // Only emits the ManualModeAction event; no device command is sent.
        dispatchAction(ManualModeAction)
    }
}
