package app.navigation

import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.UnknownState
import g3.H_2
import g3.J_2
import P5.u0_2
import S0.a_2

object EditNameDestination : ItemSpec {
    override val kind: NavRoute
        get() = route

    /**
     * Sits under MatterNavGraph like choose_room; {deviceId} in the path is a route argument.
     */
    val route = NavRoute(
        MatterNavGraph,
        "edit_name/{deviceId}"

    )

    override val style = UnknownState("MatterEditNameScreen")

    override fun render(h: H_2, composableContext: J_2) {
        // Same registration as ChooseRoomDestination, apart from the numeric key and RouteContent
        // index 1.
        u0_2.d(h, route.path, null, a_2(
            -1905360126,
            RouteContent(composableContext, 1),
            true
        ), 126)
    }

}
