/*
 * Describes the Matter edit-name screen the same way: a route under MatterNavGraph with a
 * {deviceId} placeholder, rendered through u0_2.d with a composable wrapping
 * RouteContent(controller, 1).
 */
package app.navigation

import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.UnknownState
import P5.u0_2
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

object EditNameDestination : ItemSpec {
    /**
     * kind forwards to route, so both expose the same NavRoute.
     */
    override val kind: NavRoute
        get() = route

    val route = NavRoute(
        MatterNavGraph,
        "edit_name/{deviceId}"

    )

    override val style = UnknownState("MatterEditNameScreen")

    override fun render(h: NavGraphBuilder, composableContext: NavHostController) {
        u0_2.d(h, route.path, null, composableLambdaInstance(
            -1905360126,
            true,
            RouteContent(composableContext, 1)
        ), 126)
    }

}
