/*
 * Registers the sunset/sunrise configuration screen as a navigation destination whose route
 * carries the motion sensor id.
 */
package app.sunset.ui

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.navigation.MotionSensorIdArgument
import app.screen.state.ControlRoutes
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import androidx.navigation.NavHostController

object SunsetSunriseDestination : ItemSpec {
    override val style = ControlRoutes("MotionSensorSunsetSunriseConfig", 14)
    /**
     * The {motion_sensor_id} placeholder names the key the view model reads from SavedStateHandle.
     */
    override val kind = NavRoute(
        MotionSensorIdArgument,
        "motionSensorSunsetSunriseConfig/{motion_sensor_id}",
    )

    override fun render(composableScope: NavGraphBuilder, composableContext: NavHostController) {
        // Adds the screen to the graph under kind.path and passes the controller to it.
        composableScope.composable(kind.path) {
            SunsetSunriseScreen(composableContext)
        }
    }
}
