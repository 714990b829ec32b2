/*
 * Drives a light control screen for one light, one room or the whole home: a "light_id" in the
 * saved state picks the light, a "room_id" the room, and neither means every light. The init block
 * starts two collectors in viewModelScope. One copies the lights from deviceRepository into
 * mutableState. The other narrows legacyDevices to the same scope. Actions read
 * currentState().lights to choose a target and send commands through actionHandler,
 * deviceRepository, colorRepository or colorHandler, or raise navigation events with sendEvent.
 */
package app.devices4

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.action.AllDevicesAction
import app.action.RoomAction
import app.action.SingleDeviceAction
import app.fenneto.FlowCollectBranch
import app.base.BaseViewModel
import app.cache.DeviceSummaryHelper
import app.device.DeviceHelper
import app.device.command.DeviceCommandHandler
import app.device.command.DeviceQueryGateway
import app.device.command.DeviceStateUseCase
import app.device.command.DeviceWriteGateway
import app.device.model.Light
import app.device.model.LightDevice
import app.device.model.LightDeviceSet
import app.device.model.ProductSummary
import app.flow2.MappingCollector
import app.lights.model.DeviceGroupState
import app.lights.model.LightEvent
import app.lights.model.GoToEdit
import app.lights.model.GoToMoreColors
import app.lights.model.GoToRenleVel
import app.lights.model.LightControlActions
import app.lights.model.LightsNoneEvent
import app.preferences.SwatchRepository
import app.profile.mapping.ProfileMapper
import app.tasks.TaskExecutor
import app.ui.compose5.LazyFactory
import app.ui.compose5.findPrimary
import app.ui.compose5.toggleAll
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.legacy_app.screens.dashboard.devices.control.ColorSwatch
import kotlin.math.roundToInt
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import lightcontrol.model.ColorModifiable

class LightControlViewModel(
    private val context: Context,
    private val powerRepository: DeviceCommandHandler,
    private val levelRepository: DeviceCommandHandler,
    private val colorRepository: DeviceCommandHandler,
    private val actionHandler: DeviceWriteGateway,
    private val deviceRepository: DeviceStateUseCase,
    private val sceneRepository: DeviceQueryGateway,
    private val colorHandler: DeviceWriteGateway,
    private val analytics: TaskExecutor,
    private val resourceProvider: ProfileMapper,
    private val stringProvider: DeviceSummaryHelper,
    private val dispatcherProvider: SwatchRepository,
    private val lightRepository: DeviceHelper,
    savedStateHandle: SavedStateHandle,
    /** The hub's devices in the legacy core's model (DeviceRepository.combinedState), read by the state (kind 20). */
    private val legacyDevices: Flow<List<com.selravik.system2.legacy_core.model.Device>> = kotlinx.coroutines.flow.emptyFlow(),
) : BaseViewModel<DeviceGroupState, LightEvent>(), LightControlActions {
    /**
     * The single writable screen state. Both state and stateFlow() expose it read-only, and the
     * first init collector replaces its lights on each emission.
     */
    private val mutableState = MutableStateFlow(DeviceGroupState())

    /** The devices' summary helper (the constructor's stringProvider), as the legacy devices' collector reads it. */
    internal val deviceSummaryHelper: DeviceSummaryHelper get() = stringProvider
    /** The stored swatches (the constructor's dispatcherProvider), whose last used colours the state shows (kind 20). */
    internal val swatchRepository: SwatchRepository get() = dispatcherProvider
    override val state: StateFlow<DeviceGroupState> get() = mutableState
    /**
     * The conflated buffer keeps only the newest state when the downstream collector falls behind,
     * so intermediate states can be skipped.
     */
    val flow: Flow<Any?> = FlowCollectBranch(mutableState, 6).buffer(Channel.CONFLATED).let { source ->
        kotlinx.coroutines.flow.flow { source.collect(MappingCollector(this, 19)) }
    }
    /**
     * Both ids are read once at construction. Every branch checks lightId before roomId, so a
     * light id wins when both are present.
     */
    private val lightId: String? = savedStateHandle.get<String>("light_id")
    private val roomId: String? = savedStateHandle.get<String>("room_id")

    // Receives level changes from the slider, created on first use
    private val levelUpdates: MutableStateFlow<Int> by lazy(LazyFactory(this, 1))

    init {
        // Keeps the lights of the selected light, room or home up to date
        viewModelScope.launch {
            // Each emission copies the current state and replaces only its lights, leaving every
            // other field as it was.
            deviceRepository.observeLights(lightId, roomId).collect { lights ->
                mutableState.value = mutableState.value.copy(lights = lights)
            }
        }
        // The on/off value, device count and end of loading from the same light, room or home's lights
        viewModelScope.launch {
            // Example: with no light id and roomId "r1", only devices whose room id is "r1" pass,
            // and devices without a room are dropped. With neither id, only devices of type LIGHT
            // pass.
            legacyDevices.map { devices ->
                devices.filter { if (lightId != null) it.id == lightId else if (roomId != null) it.room?.id == roomId else it.type == DeviceTypeFamilyDTO.LIGHT }
            }.collect(app.hub.onboarding.ActionCollector(this@LightControlViewModel, 20))
        }
    }

    override fun onToggle() {
        val primaryLight = currentState().lights.firstOrNull()
        // Uses the first light's room, or, when that light has none, the first room found on any
        // loaded light.
        val block = primaryLight?.room ?: currentState().lights.firstNotNullOfOrNull { it.room }
        viewModelScope.launch {
            // A room id without a room on any loaded light sends nothing.
            if (lightId != null) {
                // Single light
                val targetLight = currentState().lights.find { it.isAvailable } ?: return@launch
                // Toggling a one-element list and reading isOn gives the single state to send, the
                // opposite of what toggleAll computes from.
                val toggledLight = listOf(targetLight).toggleAll().first()
                val targetState = toggledLight.isOn
                actionHandler.setFlag(SingleDeviceAction(targetLight), targetState)
            } else if (roomId != null) {
                // Whole room
                if (block == null) return@launch
                // The target state comes from the first light after toggling all of them. An empty
                // list sends nothing.
                val toggledLight = currentState().lights.toggleAll().firstOrNull() ?: return@launch
                val targetState = toggledLight.isOn
                actionHandler.setFlag(RoomAction(block), targetState)
            } else {
                // Whole home
                val toggledLight = currentState().lights.toggleAll().firstOrNull() ?: return@launch
                val targetState = toggledLight.isOn
                actionHandler.setFlag(AllDevicesAction, targetState)
            }
        }
    }

    override fun selectLightInRoom() {
        // This is null when lightId is null or that light isn't loaded.
        val selectedLight = currentState().lights.find { it.id == lightId }
        // When roomId is null, null == null matches a light without a room, so selectedRoom still
        // ends up null.
        val selectedRoom = currentState().lights.find { light: ProductSummary ->
            light.room?.id == roomId
        }?.room
        sendEvent(GoToMoreColors(selectedLight, selectedRoom))
    }

    override fun onBackClicked() {
        sendEvent(LightsNoneEvent)
    }

    override fun onPrimaryDeviceClicked() {
        val picked = currentState().lights.firstOrNull()
        var ppp: ProductSummary? = null
        // A device set sends its primary Light member, a single device sends itself, and an empty
        // state leaves ppp null, so no event is raised.
        when (picked) {
            is LightDeviceSet -> {
                ppp = picked.members.filterIsInstance<Light>().findPrimary()
            }

            is LightDevice -> {
                ppp = picked
            }

            null -> {
            }
        }
        val selectedLightId = if (ppp != null) {
            when {
                // When ppp is a set and the state holds exactly one light, the set's
                // representative id replaces its own id.
                ppp is LightDeviceSet && currentState().lights.size == 1 -> ppp.deviceSetRepresentativeId
                else -> ppp.id
            }
        } else null

        if (selectedLightId != null) {
            sendEvent(GoToEdit(selectedLightId))
        }
    }

    override fun onIdle() {
    }

    override fun stateFlow(): StateFlow<DeviceGroupState> = mutableState

    override fun onLevelChanged(percent: Float) {
        viewModelScope.launch {
            // Example: 0.456 becomes 45.6 and rounds to 46. 1.2 becomes 120 and is clamped to 100,
            // and -0.1 is clamped to 0.
            val zlevel = (percent * 100).roundToInt().coerceIn(0, 100)
            // The first call creates the lazy flow. As with any StateFlow, a level equal to the
            // current one doesn't reach collectors again.
            levelUpdates.emit(zlevel)
        }
    }

    /**
     * Sends a slider level (percent) to what the screen shows: the light, the room of the lights,
     * or every device, as onToggle picks them. Nothing is sent for a light or room that isn't loaded yet.
     */
    internal suspend fun applyLevel(level: Int) {
        // Unlike onToggle, this takes the first room found on any loaded light, not specifically
        // the first light's room.
        val room = currentState().lights.firstNotNullOfOrNull { it.room }
        if (lightId != null) {
            // The light is matched by id here, not by availability as in onToggle.
            val light = currentState().lights.find { it.id == lightId } ?: return
            deviceRepository.send(SingleDeviceAction(light), level)
        } else if (roomId != null) {
            deviceRepository.send(RoomAction(room ?: return), level)
        } else {
            deviceRepository.send(AllDevicesAction, level)
        }
    }

    override fun onLightSelected() {
        sendEvent(GoToRenleVel(DeviceTypeFamilyDTO.LIGHT))
    }

    override fun onSwatchSelected(swatch: ColorSwatch) {
        viewModelScope.launch {
            // The "__OFF__" swatch turns every device off and sends no colour.
            if (swatch.id == "__OFF__") {
                colorHandler.setFlag(AllDevicesAction, false)
            } else {
                // The colour is sent before everything is switched on, so devices turn on after
                // the new colour has gone out.
                colorRepository.update(ColorModifiable.Color(swatch.hsv))
                colorHandler.setFlag(AllDevicesAction, true)
            }
        }
    }
}
