package app.renlevel

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.control.ControlScene
import app.holder.TypedHolder
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.UnknownState
import app.screen.state.route

object RenleVelDestination : ItemSpec {
    override val kind = NavRoute(ControlScene, "offline/{type_id}")

    // The simple class name fills the {type_id} part of the route.
    /**
     * Two classes with the same simple name in different packages produce the same route.
     */
    @JvmName("navigateOnController")
    fun NavHostController.navigateToRenleVel(typeId: Class<*>) {
        navigate(
            route.buildUrl(
                "type_id" to typeId.simpleName
            )
        )
    }

    /** The same navigation for the event handlers, which pass their controller first. */
    fun navigateToRenleVel(navController: NavHostController, typeId: Class<*>) {
        navController.navigate(route.buildUrl("type_id" to typeId.simpleName))
    }

    /** [navigateToRenleVel] under the name app.estimate.ScreenEventHandler calls it by. */
    fun navigate(navController: NavHostController, typeId: Class<*>) = navigateToRenleVel(navController, typeId)

    override val style: TypedHolder = UnknownState("RenleVel", 14)

    override fun render(composableScope: NavGraphBuilder, composableContext: NavHostController) {
        // The screen receives the NavHostController from the context receiver, so it navigates on
        // the controller that owns this graph.
        composableScope.composable(route.getPath()) { entry ->
            RenleVelScreen(navController = composableContext, backStackEntry = entry)
        }
    }
}
