/*
 * Holds the arguments of one device screen call as a restart lambda and picks the composable to
 * re-run by kind. Before the call, the stored changed word gets bit 0, Compose's force flag.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package restart

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.navigation.NavController
import app.ui.compose5.AirQualityComposables
import app.update.UpdateViewModel
import com.selravik.system2.screen.device.DeviceFragmentNavigationArgs

/**
 * Recomposes a device screen with the arguments of its last run: [kind] 7 the air quality sensor's
 * screen ([AirQualityComposables.DeviceAirQualityScreen]).
 */
class DeviceScreenRestart(
    private val controlArgs: DeviceFragmentNavigationArgs,
    private val navigation: NavController,
    private val viewModel: UpdateViewModel,
    private val isDependentDevice: Boolean,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * The Int the runtime passes is not read; the stored changed word is used instead.
     */
    override fun invoke(composer: Composer, force: Int) {
        // Kind 7 is the only value handled. Any other kind throws IllegalStateException through
        // error, with the kind in its message.
        when (kind) {
            7 -> AirQualityComposables.DeviceAirQualityScreen(
                controlArgs, navigation, viewModel, isDependentDevice, composer, updateChangedFlags(changed or 1),
            )
            else -> error("No device screen of kind $kind")
        }
    }
}
