package control

import androidx.navigation.NavController
import app.devicecontrol.SceneReducer
import app.roomdevice.RoomDeviceRemovalAction
import colorpicker.ColorPickerState
import com.selravik.system2.legacy_app.screens.dashboard.devices.control.ColorSwatch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import scene.DataState
import swatches.ColorSwatchViewModel

/**
 * The wake-up light colour picker's actions (DeviceLightColorWakeUpFragment): a picked swatch is
 * marked in the picker's state; confirming writes its colour temperature into the wake-up scene
 * being edited (SceneReducer's colour mode: the start colour while the view model's loading flag is
 * set, else the end colour) and goes back; back leaves without a change.
 */
class DefaultControlActions(
    val viewModel: ColorSwatchViewModel,
    private val navigation: NavController,
) : RoomDeviceRemovalAction {

    @Suppress("UNCHECKED_CAST")
    private val state: MutableStateFlow<ColorPickerState>
        get() = viewModel.state as MutableStateFlow<ColorPickerState>

    override fun onBack() {
        navigation.popBackStack()
    }

    override fun onColorSelected(swatch: ColorSwatch) {
        viewModel.selectedSwatch = swatch
        state.update { it.copy(selectedColor = swatch) }
    }

    override fun onConfirm() {
        val swatch = state.value.selectedColor ?: viewModel.selectedSwatch
        if (swatch != null) {
            viewModel.repository.repository.updateScene { SceneReducer(swatch.temperature, 3, viewModel)(it) as DataState }
        }
        navigation.popBackStack()
    }
}
