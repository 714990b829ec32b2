package app.dashboard3

import app.compose.ComposableContext
import app.compose.ComposableScope
import app.control.ControlScene
import app.navigation.RouteContent
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.ScreenKey

object MotionSensorConnectFeature : ItemSpec {

    override val route: ScreenKey =
        ScreenKey("MotionSensorConnectDevices", 14)

    private val kind =
        NavRoute(
            route = "motionSensorConnectDevices/{motion_sensor_id}",
            root = ControlScene
        )

    override fun getKind() = kind

    override fun render(builder: ComposableScope, dependency: ComposableContext) {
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
