/*
 * Registers the sensor event action configuration screen in the navigation graph. The route
 * carries sensor_id and event_type as path arguments. render adds a composable destination on that
 * path, whose content is a screen content lambda bound to the navigator.
 */
package app.dashboard.control

import app.holder.TypedHolder as ScreenInfo
import app.control.ControlScene as Control
import app.screen.state.ItemSpec
import app.screen.state.UnknownState as NamedScreen
import app.screen.state.NavRoute
import androidx.navigation.NavGraphBuilder as ItemScope
import androidx.navigation.NavHostController as ScreenNavigator
import app.dashboard.ScreenContent as ScreenContentLambda
import androidx.navigation.compose.composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.dashboard.asScopedContentOf

object SensorEventActionDestination : ItemSpec {
    /**
     * Each read builds a new NavRoute under the Control scene; render takes its path.
     */
    override val kind: NavRoute
        get() = NavRoute(Control, "sensor/{sensor_id}/event/{event_type}")

    override val style: ScreenInfo
        get() = NamedScreen("SensorEventActionConfig", 14)

    override fun render(scope: ItemScope, context: ScreenNavigator) {
        val route = kind.path
        // The content lambda receives the navigator, so the screen can navigate from inside its
        // composition.
        val content = ScreenContentLambda(context, 29)
        scope.composable(route, content = composableLambdaInstance(-1052189854, true, content).asScopedContentOf())
    }
}
