package app.sensor.action

import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.compose.runtime.currentComposer
import app.energy4.RouteScreens
import app.control.ControlScene
import app.holder.TypedHolder
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.RouteName

/** Navigation route for connecting devices to a sensor event. */
object SensorConnectDevicesRoute : ItemSpec {
    /**
     * The "{sensor_id}" and "{event_type}" placeholders must be filled before navigating here.
     */
    override val kind: NavRoute = NavRoute(
        ControlScene,
        "sensorConnectDevices/{sensor_id}/event/{event_type}"
    )
    override val style: TypedHolder = RouteName("SensorEventActionConnectDevicesRoute", 14)

    /**
     * Both receivers are needed: the builder registers the screen, and the controller is handed to
     * it.
     */
    override fun render(composableScope: NavGraphBuilder, composableContext: NavHostController) {
        // The screen is RouteScreens case 1 (it reads sensor_id and event_type from the entry).
        composableScope.composable(kind.getPath()) { RouteScreens(composableContext, 1).invoke(this, it, currentComposer, 0) }
    }
}
