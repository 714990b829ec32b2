/*
 * Backs a screen that controls the lights of a scene. On creation it starts collecting scenes into
 * _uiState through loadInitialState. UI callbacks either call extension functions, queue work on
 * actionDispatcher, or send navigation events. lightId and isOpen come from the saved navigation
 * arguments and scope both the built state and the queued actions. Brightness changes go through
 * the lazily created brightnessRange flow, and the first access to that flow starts the collector
 * that applies them.
 */
package app.devicecontrol

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.lights.model.DeviceGroupState
import app.lights.model.LightEvent
import app.lights.model.GoToMoreColors
import app.fenneto.LightsActions
import app.lights.model.LightsNoneEvent
import app.lights.model.SwatchActions
import app.lights.model.GoToEdit
import app.base.BaseViewModel
import app.continuations.EditScenesActionDispatcher
import app.continuations.EditScenesFlowProvider
import app.continuations.EditScenesLoader
import app.continuations.EditScenesStateSynchronizer
import app.device.DeviceHelper
import app.preferences.SwatchRepository
import app.profile.mapping.ProfileMapper
import com.selravik.system2.legacy_app.screens.dashboard.devices.control.ColorSwatch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class DeviceControlViewModel(
    internal val context: Context,
    internal val deviceRepository: EditScenesFlowProvider,
    private val actionDispatcher: EditScenesActionDispatcher,
    internal val refreshUseCase: EditScenesStateSynchronizer,
    internal val syncUseCase: EditScenesLoader,
    private val colorConverter: TaskExecutor,
    internal val colorResolver: ProfileMapper,
    internal val summaryMapper: DeviceHelper,
    internal val swatchRepository: SwatchRepository,
    internal val swatchMapper: DeviceHelper,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<DeviceGroupState, LightEvent>(), LightsActions, SwatchActions {

    /**
     * Both state and uiState expose this one flow, so buildState's updates reach either reader.
     */
    internal val _uiState = MutableStateFlow(DeviceGroupState())
    override val state: StateFlow<DeviceGroupState>
        get() = _uiState
    override val uiState: StateFlow<DeviceGroupState>
        get() = _uiState

    internal val lightId = savedStateHandle.get<String>("light_id")
    /**
     * Any string other than "true" (ignoring case) parses to false; a missing argument stays null.
     */
    internal val isOpen = savedStateHandle.get<String>("is_open")?.toBoolean()
    /**
     * The flow is created only on its first access, in emitBrightness. That same access launches
     * combineStates on it, so no brightness collector runs before the first setBrightness.
     */
    internal val brightnessRange: MutableStateFlow<Int?> by lazy {
        MutableStateFlow<Int?>(null).also { flow ->
            viewModelScope.launch {
                combineStates(flow)
            }
        }
    }

    init {
        viewModelScope.launch {
            loadInitialState()
        }
    }
    /**
     * The call launches a coroutine so that the UI callback returns at once; emitBrightness scales
     * the fraction to a percent.
     */
    override fun setBrightness(value: Float) {
        viewModelScope.launch {
            emitBrightness(value)
        }
    }

    override fun selectLight() {
        // selected is null when lightId is null or is not among the lights, and the event is still
        // sent with that null.
        val selected = uiState.value.lights.find { it.id == lightId }
        emitEvent(
            GoToMoreColors(
                light = selected,
                isOpen = isOpen,
            ),
        )
    }

    override fun onBack() {
        emitEvent(LightsNoneEvent)
    }

    override fun onShown() {}

    override fun onRefresh() {
        viewModelScope.launch {
            refreshState()
        }
    }

    override fun onHidden() {}

    override fun onColorSelected(swatch: ColorSwatch) {
        // Swatch selection and saving run through the dispatcher's queue, not directly here.
        actionDispatcher.queue.enqueue { selectSwatch(swatch, lightId) }
    }

    override fun onSave() {
        // Without a lightId, the save is dispatched with an empty id.
        actionDispatcher.queue.enqueue { dispatchSave(lightId ?: "") }
    }

    // The scene bar's and swatch row's names for the actions above (SwatchActions).
    override fun goBack() = onBack()

    override fun saveScene() = onSave()

    override fun onMoreColorsClick() = selectLight()

    /** The light's own settings: the light the screen was opened for, else the scene's first light. */
    override fun goToEdit() {
        // With no lights at all, nothing is sent.
        val light = uiState.value.lights.find { it.id == lightId } ?: uiState.value.lights.firstOrNull() ?: return
        sendEvent(GoToEdit(light.id))
    }
}
