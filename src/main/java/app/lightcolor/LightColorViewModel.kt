/*
 * Drives the light colour picker. The init block starts LoadSwatchesCoroutine, which follows the
 * scene flow and fills stateFlow with the lights, the palette and the current swatch. The listener
 * callbacks change the selection and push it into the edited scene. Each pick is dispatched at
 * once. Dismissing dispatches it again, saves it as a colour or temperature swatch preference, and
 * sends LightListEffect. Back sends that effect without saving.
 */
package app.lightcolor

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.continuations.EditScenesActionDispatcher
import app.continuations.EditScenesFlowProvider
import app.device.DeviceHelper
import app.lights.ColorPickerListener
import app.lights.ColorPickerState
import app.lights.LightListEffect
import app.preferences.PreferencesHolder
import app.preferences.SceneBlacklistFilter
import com.selravik.system2.legacy_app.screens.dashboard.devices.control.ColorSwatch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

public class LightColorViewModel public constructor(
    internal val deviceRepository: EditScenesFlowProvider,
    private val sceneRepository: EditScenesActionDispatcher,
    private val temperatureSwatchStore: PreferencesHolder,
    private val colorSwatchStore: SceneBlacklistFilter,
    internal val analytics: DeviceHelper,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<ColorPickerState, LightListEffect>(), ColorPickerListener {
    /**
     * Written by LightSwatchCollector and onColorSelected; state exposes it read-only.
     */
    internal val stateFlow: MutableStateFlow<ColorPickerState> = MutableStateFlow(ColorPickerState())
    /**
     * Null when the route gives no light_id; LightSwatchCollector then keeps every light of the
     * scene.
     */
    internal val lightId: String? = savedStateHandle["light_id"]
    /**
     * Only "true" in any case reads as true, any other text as false; a missing value stays null.
     */
    internal val isOpen: Boolean? = savedStateHandle.get<String>("is_open")?.toBoolean()

    init {
        // Collection runs until viewModelScope is cancelled.
        viewModelScope.launch { LoadSwatchesCoroutine(this@LightColorViewModel).run() }
    }

    override val state: StateFlow<ColorPickerState>
        get() = stateFlow

    override fun onBack() = sendEffect(LightListEffect)

    override fun onDismiss() {
        val selectedColor = stateFlow.value.selectedColor
        if (selectedColor != null) {
            // Swatches outside the colour list are remembered as the temperature swatch,
            // the rest as the colour swatch.
            if (ColorSwatch.colorSwatches.contains(selectedColor).not()) {
                temperatureSwatchStore.preferences.saveTemperatureSwatch(selectedColor.name)
            } else {
                colorSwatchStore.preferences.saveColorSwatch(selectedColor.name)
            }
        }
        // Dismissing with no selection saves and dispatches nothing, but still leaves the screen.
        stateFlow.value.selectedColor?.let {
            sceneRepository.dispatchAction { setSharedProperty(ColorSwatch, it) }
        }
        sendEffect(LightListEffect)
    }

    override fun onColorSelected(color: ColorSwatch) {
        // The state is updated before the dispatch, so the scene gets the swatch just picked.
        stateFlow.update { it.copy(selectedColor = color) }
        stateFlow.value.selectedColor?.let {
            sceneRepository.dispatchAction { setSharedProperty(ColorSwatch, it) }
        }
    }
    override fun onSwitchChanged(checked: Boolean) {}

    override fun onConfirm() {}
}
