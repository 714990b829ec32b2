package app.rotary

import androidx.lifecycle.SavedStateHandle
import app.cache.DeviceSummaryHelper
import app.device.command.DeviceCommandHandler
import app.device.command.DeviceQueryGateway
import app.links.ControllerMode
import app.links.LinkNone
import app.base.BaseViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.selravik.system2.domain.model.device.BatteryInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class RotaryViewModel : BaseViewModel<State, RotaryEvent> {

    constructor(
        lightsRepository: DeviceCommandHandler,
        speakersRepository: DeviceCommandHandler,
        lightsConnector: DeviceSummaryHelper,
        speakersConnector: DeviceSummaryHelper,
        systemRepository: DeviceQueryGateway,
        savedStateHandle: SavedStateHandle
    ) : super() {
        this.lightsRepository = lightsRepository
        this.speakersRepository = speakersRepository
        this.lightsConnector = lightsConnector
        this.speakersConnector = speakersConnector
        this.systemRepository = systemRepository
        // A missing key leaves rotaryId null, and observeDevices then only sends RotaryClose.
        this.rotaryId = savedStateHandle.get<String>("rotary_id")
        // Property initializers such as selectedGroup and stateFlow run before this body, and all
        // repositories are assigned above, so observeDevices sees every field set.
        viewModelScope.launch { observeDevices() }
    }

    val lightsRepository: DeviceCommandHandler
    val speakersRepository: DeviceCommandHandler
    val lightsConnector: DeviceSummaryHelper
    val speakersConnector: DeviceSummaryHelper
    val systemRepository: DeviceQueryGateway

    val rotaryId: String?
    val selectedGroup = MutableStateFlow(0)

    /**
     * Shows loading with empty lists until the first combined emission replaces it.
     */
    val stateFlow = MutableStateFlow(
        State(
            loading = true,
            startPosition = 0.0f,
            endPosition = 0.0f,
            rotaryRemote = null,
            reachable = false,
            batteryLevel = BatteryInfo.Unknown,
            selectedGroupIndex = 0,
            selectedGroupControlMode = LinkNone,
            systemHasLights =false,
            connectedLights = listOf(),
            systemHasSpeakers = false,
            connectedSpeakers = listOf(),
            dialogState = SettingsDialogHost,
            changingMode = false
        )
    )

    /**
     * Exposes the mutable flow as read-only, so only this class can change the state.
     */
    override val state: StateFlow<State>
        get() = stateFlow

    /** Applies a state reducer (a TriggerStateUpdater, an EstimateStateUpdater) to the screen state. */
    fun dispatch(reducer: (Any?) -> Any?) {
        updateState { reducer(this) as State }
    }

    /** Closes the screen (its back arrow). */
    fun goBack() = sendEvent(RotaryClose)

    /** Opens the remote's edit screen; without a remote id there is nothing to edit. */
    fun goToEdit() {
        rotaryId?.let { sendEvent(GoToEdit(it)) }
    }

    /** Closes the dialog shown over the screen (the mode change prompt or its failure). */
    fun clearDialogs() {
        updateState { copy(dialogState = SettingsDialogHost) }
    }

    fun changeMode(mode: ControllerMode) {
        currentState() as State
    }
}
