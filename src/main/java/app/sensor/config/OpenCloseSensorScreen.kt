package app.sensor.config

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.navigation.AppDestination
import app.screen.state.NavRoute as DestinationRoute
import app.navigation.IndexedScreenName
import app.scenes.SensorScene
import app.tracking.ScreenKey

/**
 * Registers the open/close sensor control screen in the navigation graph under the sensor scene.
 */
object OpenCloseSensorScreen : AppDestination {
    override val screen: ScreenKey = IndexedScreenName("OpenCloseSensorControl", 14)
    /**
     * The {sensor_id} placeholder must stay in the route, because the control screen reads the
     * sensor id from it.
     */
    override val route: DestinationRoute = DestinationRoute(SensorScene, "openclose/{sensor_id}")

    context(NavController)
    override fun NavGraphBuilder.register() {
        composable(route.fullRoute()) {
            // this@NavController is the context receiver, not the NavGraphBuilder receiver.
            OpenCloseSensorControl(this@NavController)
        }
    }
}
