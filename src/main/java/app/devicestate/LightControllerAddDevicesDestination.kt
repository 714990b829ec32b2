/*
 * Registers and opens the navigation destination for adding devices to a light controller. render
 * adds a composable for the route pattern to the graph, and navigate fills that pattern's
 * controller id and optional group index.
 */
package app.devicestate

import androidx.compose.animation.AnimatedContentScope
import app.dashboard.asScopedContentOf
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.composable
import app.control.ControlScene
import app.holder.TypedHolder
import app.navigation.RouteContent
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.ScreenInfo
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object LightControllerAddDevicesDestination : ItemSpec {
    val screenInfo = ScreenInfo("LightControllerAddDevices", 14)
    val route = NavRoute(
        ControlScene,
        "lightControllerAddDevices/{light_controller_id}?controller_group_idx={controller_group_idx}",
    )

    override fun render(builder: NavGraphBuilder, navController: NavHostController) {
        val path = route.getPath()
        val content = RouteContent(navController, 10)
        // The route content is wrapped as a composable lambda and adapted by asScopedContentOf
        // before it is registered under the pattern path.
        builder.composable(path, content = composableLambdaInstance(-2093707590, true, content).asScopedContentOf())
    }

    override val kind: NavRoute get() = route

    override val style: TypedHolder get() = screenInfo

    /**
     * For example, ("abc", 2) passes light_controller_id "abc" and controller_group_idx "2" to
     * buildUrl; a null index is passed as a null value.
     */
    fun navigate(navController: NavHostController, lightControllerId: String, controllerGroupIdx: Int?) {
        val controllerArg = Pair("light_controller_id", lightControllerId)
        val groupIdx = controllerGroupIdx?.toString()
        val args = arrayOf(controllerArg, Pair("controller_group_idx", groupIdx))
        navController.navigate(route.buildUrl(*args))
    }
}
