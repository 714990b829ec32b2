package app.device.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.navigation.NavController
import app.device.nav.DeviceScreenArgs
import app.ui.compose5.ColorControlContent
import app.update.UpdateViewModel
import com.selravik.system2.screen.device.DeviceFragmentNavigationArgs
import lightcontrol.state.LightControlState

/**
 * The light level screen's content (AirQualityComposables.DeviceAirQualityScreen inside the app theme): the
 * light's colour section for the state [uiState] holds, read anew on each pass, with the device arguments
 * built from [navigation], [viewModel] and [controlArgs] (as app.actions.DeviceScreenLambda draws it).
 */
fun DeviceScreenContent(
    navigation: NavController,
    viewModel: UpdateViewModel,
    controlArgs: DeviceFragmentNavigationArgs,
    isDependentDevice: Boolean,
    uiState: State<LightControlState>
): (Composer, Int) -> Unit = { composer, changed ->
    if ((changed and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        ColorControlContent(
            uiState.value,
            DeviceScreenArgs(navigation, viewModel, controlArgs),
            0L,
            isDependentDevice,
            composer,
            0
        )
    }
}
