/*
 * Describes the hub update step for navigation: it names the screen, places its route under
 * AddHubFeature and, when rendered, adds a composable destination at that path showing
 * JalraViaUpdateHubRoute with the host controller.
 */
package app.hub3

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.addhub.AddHubFeature
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.ScreenRoute

object JalraViaUpdateHubScreen : ItemSpec {
    override val style = ScreenRoute("JalraViaUpdateHub", 14)
    override val kind: NavRoute = NavRoute(AddHubFeature, route = "update_hub")

    // Registers this destination in the navigation graph.
    override fun render(composableScope: NavGraphBuilder, composableContext: NavHostController) {
        composableScope.composable(kind.getPath()) {
            JalraViaUpdateHubRoute(navController = composableContext)
        }
    }
}
