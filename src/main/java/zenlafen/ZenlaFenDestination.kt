/*
 * Registers the instructions destination in the navigation graph. It exposes the route and the
 * screen style as its ItemSpec kind and style, and render adds a composable entry at that route's
 * path that shows RouteContent.
 */
package zenlafen

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.navigation.MatterNavGraph
import app.navigation.RouteContent
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.ScreenStyle

internal object ZenlaFenDestination: ItemSpec {
    internal val SCREEN_ROUTE = ScreenStyle("ZenlaFenScreen")
    /**
     * The product_ref and matter_code placeholders are the argument names InstructionsViewModel
     * reads from SavedStateHandle.
     */
    private val INSTRUCTIONS_ROUTE = NavRoute(MatterNavGraph, "instructions/{product_ref}/{matter_code}")

    override val kind = INSTRUCTIONS_ROUTE
    override val style = SCREEN_ROUTE

    override fun render(scope: NavGraphBuilder, context: NavHostController) {
        scope.composable(route = INSTRUCTIONS_ROUTE.getPath()) {
            RouteContent(context)
        }
    }
}
