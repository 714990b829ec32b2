/*
 * Registers one navigation destination: render adds a composable on the builder under kind.route
 * and shows MotionSensorConnectRoute inside RouteContent, which receives the nav controller.
 */
package app.dashboard3

import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.control.ControlScene
import app.navigation.RouteContent
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.UnknownState as ScreenKey

object MotionSensorConnectFeature : ItemSpec {

    override val style: ScreenKey =
        ScreenKey("MotionSensorConnectDevices", 14)

    /**
     * The {motion_sensor_id} segment is a path argument, so a caller must navigate with a concrete
     * sensor id in its place.
     */
    override val kind =
        NavRoute(
            route = "motionSensorConnectDevices/{motion_sensor_id}",
            graph = ControlScene
        )

    override fun render(builder: NavGraphBuilder, dependency: NavHostController) {
        builder.composable(
            route = kind.route,
            content = {
                RouteContent(dependency) {
                    MotionSensorConnectRoute()
                }
            }
        )
    }
}
