/*
 * Registers the motion sensor configuration screen in a navigation graph: render adds a composable
 * under the route pattern held by kind, and its content is MotionSensorScreen driven by the same
 * NavHostController.
 */
package app.obmetix.ui

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.control.ControlScene
import app.holder.TypedHolder
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.UnknownState

/**
 * Navigation destination for `motionsensor/{motion_sensor_id}`.
 */
object MotionSensorConfigDestination : ItemSpec {
    override val style: TypedHolder = UnknownState("MotionSensorConfig", 14)
    override val kind: NavRoute = NavRoute(ControlScene, "motionsensor/{motion_sensor_id}")

    override fun render(scope: NavGraphBuilder, context: NavHostController) {
        scope.composable(kind.getPath()) {
            // The back stack entry the lambda receives is unused, and only the controller is
            // passed to the screen.
            MotionSensorScreen(context)
        }
    }
}
