package app.navigation

import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.UnknownState
import g3.H_2
import g3.J_2
import P5.u0_2
import S0.a_2

object ChooseRoomDestination : ItemSpec {
    override val kind: NavRoute
        get() = route

    /**
     * Sits under MatterNavGraph; {deviceId} in the path is a route argument.
     */
    val route = NavRoute(
        MatterNavGraph,
        "choose_room/{deviceId}"

    )

    override val style = UnknownState("MatterChooseRoomScreen")

    override fun render(h: H_2, composableContext: J_2) {
        // Registers route.path with RouteContent index 0; EditNameDestination uses the same
        // wrapper with index 1.
        u0_2.d(h, route.path, null, a_2(
            -1519087876,
            RouteContent(
                composableContext,
                0
            ),
            true
        ), 126)
    }

}
