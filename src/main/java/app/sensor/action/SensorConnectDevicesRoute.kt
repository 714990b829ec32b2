package app.sensor.action

import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.control.ControlScene
import app.holder.TypedHolder
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.UnknownState as RouteName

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
        composableScope.composable(kind.getPath()) { SensorEventActionConnectDevicesScreen(composableContext) }
    }
}
