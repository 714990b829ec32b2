/*
 * A navigation destination object that registers the environment control screen in a
 * NavGraphBuilder, under the path of its NavRoute.
 */
package airquality.ui.state

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.NavHostController
import app.control.ControlScene
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.UnknownState as ScreenKey

/**
 * Environment control destination.
 */
object EnvironmentControlDestination : ItemSpec {
    override val kind = NavRoute(ControlScene, "environment/{sensor_id}")
    override val style = ScreenKey("EnvironmentControl", 14)

    /**
     * Call this while the nav graph is being built; the route comes from kind.getPath(), whose
     * pattern carries a sensor_id argument.
     */
    override fun render(composableScope: NavGraphBuilder, composableContext: NavHostController) {
        composableScope.composable(kind.getPath()) {
            // Passes the NavHostController receiver, not the back-stack entry scope of the lambda.
            EnvironmentControlScreen(composableContext)
        }
    }
}
