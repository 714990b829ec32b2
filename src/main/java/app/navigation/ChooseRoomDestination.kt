/*
 * Describes the Matter choose-room screen as a destination: a route under MatterNavGraph with a
 * {deviceId} placeholder, and a render step that hands the graph builder, that route's path and a
 * composable wrapping RouteContent(controller, 0) to u0_2.d.
 */
package app.navigation

import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.UnknownState
import P5.u0_2
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

object ChooseRoomDestination : ItemSpec {
    override val kind: NavRoute
        get() = route

    val route = NavRoute(
        MatterNavGraph,
        "choose_room/{deviceId}"

    )

    override val style = UnknownState("MatterChooseRoomScreen")

    override fun render(h: NavGraphBuilder, composableContext: NavHostController) {
        u0_2.d(h, route.path, null, composableLambdaInstance(
            -1519087876,
            true,
            RouteContent(
                composableContext,
                0
            )
        ), 126)
    }

}
