@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.settings.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.navigation.NavHostController
import app.device.DeviceActionHandler
import app.settings.SettingsViewModel
import app.ui.compose5.SettingsScreen

/** The dashboard's settings tab, in the lowered form HomeRouteContent's settings destination calls it by. */
object SettingsScreens {

    /**
     * The settings screen (app.ui.compose5.SettingsScreen: the settings list over [settingsViewModel],
     * its routes to [navigate], its screens in [navController] and the legacy screens through [bridge]).
     */
    @JvmStatic
    fun settingsScreen(
        navigate: (String) -> Unit,
        navController: NavHostController,
        settingsViewModel: SettingsViewModel,
        bridge: DeviceActionHandler,
        composer: Composer,
        changed: Int,
    ) {
        invokeComposable(composer) { SettingsScreen(navigate, navController, settingsViewModel, bridge) }
    }
}
