package colortemperature

import androidx.navigation.NavController
import com.selravik.system2.legacy_app.screens.dashboard.devices.control.ColorSwatch
import com.selravik.system2.legacy_core.configuration.CorePreferences
import kotlinx.coroutines.flow.StateFlow
import lightcommands.ColorTemperatureTarget
import lightcommands.LightController

/** The colour temperature screen's state: the swatch picked (null: none). */
data class ColorTemperatureState(val selectedSwatch: ColorSwatch? = null)

/**
 * The colour temperature screen's view model as its save reads it: the picked swatch, where swatches are
 * stored, the swatch the light shows now and the light's command queue.
 */
interface ColorTemperatureViewModel : ColorTemperatureTarget {
    val uiState: StateFlow<ColorTemperatureState>
    val swatchRepository: CorePreferences
    val currentSwatch: ColorSwatch?
    val lightController: LightController
}

/** The screen's save (FragmentActionRunner kind 26): store the picked swatch, apply the current one, go back. */
class SwatchSaveAction(val viewModel: ColorTemperatureViewModel, val navController: NavController)
