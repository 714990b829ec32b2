/*
 * Registers the water leak sensor destination in a navigation graph. Its route is the ControlScene
 * title followed by waterleak/{sensor_id}, and its content is RouteScreens case 27.
 */
package app.sensor.config2

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.compose.runtime.currentComposer
import app.energy4.RouteScreens
import app.control.ControlScene
import app.holder.TypedHolder
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.ScreenName

object WaterLeakSensorScreen : ItemSpec {
    override val style: TypedHolder = ScreenName("WaterLeakSensorControl", 14)
    override val kind = NavRoute(ControlScene, "waterleak/{sensor_id}")

    override fun render(composableScope: NavGraphBuilder, navController: NavHostController) {
        // Registered under the unfilled pattern, so navigation matches any route built with a
        // concrete sensor_id in that slot.
        composableScope.composable(kind.getPath()) { backStackEntry ->
            // The water leak sensor's screen is RouteScreens case 27 (it reads sensor_id from the entry).
            RouteScreens(navController, 27).invoke(this, backStackEntry, currentComposer, 0)
        }
    }
}
