/*
 * Declares the open/close sensor destination under ControlScene. render registers it in the
 * navigation graph and shows OpenCloseSensorControl with the navigation controller.
 */
package app.sensor.config

import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.control.ControlScene
import app.holder.TypedHolder
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.UnknownState

object OpenCloseSensorScreen : ItemSpec {
    override val style: TypedHolder = UnknownState("OpenCloseSensorControl", 14)
    /**
     * The path holds a {sensor_id} placeholder, which navigation fills with the chosen sensor's
     * id.
     */
    override val kind: NavRoute = NavRoute(ControlScene, "openclose/{sensor_id}")

    override fun render(composableScope: NavGraphBuilder, composableContext: NavHostController) {
        composableScope.composable(kind.getPath()) {
            // The screen gets the navigation controller, not the graph builder.
            OpenCloseSensorControl(composableContext)
        }
    }
}
