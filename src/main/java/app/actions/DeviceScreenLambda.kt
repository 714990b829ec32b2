/*
 * Renders ColorControlContent as a composable lambda, using the current light-control state and a
 * DeviceScreenArgs built from the navigation controller, view model and navigation args. When
 * Compose reports no change and allows skipping, it skips instead of drawing.
 */
package app.actions

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import com.selravik.system2.screen.device.DeviceFragmentNavigationArgs
import app.ui.compose5.ColorControlContent
import app.update.UpdateViewModel
import app.device.nav.DeviceScreenArgs
import lightcontrol.state.LightControlState
import androidx.navigation.NavController

class DeviceScreenLambda(
    val navigation: NavController,
    val deviceLightViewModel: UpdateViewModel,
    val controlArgs: DeviceFragmentNavigationArgs,
    val interactive: Boolean,
    val uiState: MutableState<LightControlState>
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip when the composition reports nothing changed
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The state is read inside invoke, so a later change to uiState causes this lambda to
            // recompose with the new value.
            val value = uiState.value
            ColorControlContent(
                value,
                DeviceScreenArgs(navigation, deviceLightViewModel, controlArgs),
                0L,
                interactive,
                composer,
                0
            )
        }
    }
}
