package app.dashboard.routes

import androidx.navigation.NavController
import app.help.BlindControllerConnectScreen
import androidx.navigation.NavHostController

/**
 * The sensor screens' navigation to a built route URL: the lowered NavController.navigate(route)
 * call (no options, no navigator extras) that EventRouteHandler's sensor branches make.
 */
internal object RouteNavigator {
    fun navigate(navController: NavController, route: String) {
        navController.navigate(route)
    }
}

/**
 * The blind controller's connect-devices screen opened for [deviceId] from [appContext]: the
 * destination's own NavHostController.navigateToBlindController, in the call form the remote
 * screens' event handler uses.
 */
internal fun BlindControllerConnectScreen.navigateToBlindController(appContext: NavHostController, deviceId: String) {
    with(this) { appContext.navigateToBlindController(deviceId) }
}
