package app.dashboard3

import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder
import app.control.ControlScene
import app.navigation.RouteContent
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.UnknownState as ScreenKey

object MotionSensorConnectFeature : ItemSpec {

    override val route: ScreenKey =
        ScreenKey("MotionSensorConnectDevices", 14)

    private val kind =
        NavRoute(
            route = "motionSensorConnectDevices/{motion_sensor_id}",
            root = ControlScene
        )

    override fun getKind() = kind

    override fun render(builder: NavGraphBuilder, dependency: NavHostController) {
        // Registers under kind.route, the same string getKind exposes, so callers and the
        // registration stay matched.
        builder.show(
            route = kind.route,
            content = {
                RouteContent(dependency) {
                    MotionSensorConnectRoute()
                }
            }
        )
    }
}
