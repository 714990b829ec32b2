package compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavController
import app.ui.compose5.AirQualityComposables
import app.update.UpdateViewModel
import com.selravik.system2.screen.device.DeviceFragmentNavigationArgs

/**
 * The light level screen (AirQualityComposables.DeviceAirQualityScreen, the compiled form) in the call form the
 * wake-up brightness fragment uses: the light to control, the navigation, the level view model, and whether the
 * light is a dependent one of the wake-up scene (the back button shows).
 */
@Composable
fun DeviceAirQualityScreen(
    args: DeviceFragmentNavigationArgs,
    navController: NavController,
    updateViewModel: UpdateViewModel,
    shouldShowBackButton: Boolean,
) = AirQualityComposables.DeviceAirQualityScreen(args, navController, updateViewModel, shouldShowBackButton, currentComposer, 0)
