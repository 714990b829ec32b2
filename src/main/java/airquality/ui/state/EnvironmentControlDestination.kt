package airquality.ui.state

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.NavHostController
import app.screen.args.EnvironmentRouteArgs
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.UnknownState as ScreenKey

/**
 * Environment control destination.
 */
object EnvironmentControlDestination : ItemSpec {
    override val route = NavRoute(EnvironmentRouteArgs, "environment/{sensor_id}")
    override val style = ScreenKey("EnvironmentControl", 14)

    context(NavGraphBuilder, NavHostController)
    override fun render() {
        // The path keeps "{sensor_id}" as a navigation argument placeholder filled by the caller.
        composable(route.path) {
            // Passes the NavHostController receiver, not the back-stack entry scope of the lambda.
            EnvironmentControlScreen(this@NavHostController)
        }
    }
}
