/*
 * Registers the hub selection screen for navigation. kind exposes the "select_hub" route under
 * AddHubFeature, style carries the screen name, and render adds a composable at the route's path
 * that shows JalraViaSelectHubScreen with the navigation controller.
 */
package app.jalravia

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.addhub.AddHubFeature
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.UnknownState
import androidx.navigation.NavHostController

internal object JalraViaSelectHubDestination : ItemSpec {
    private val screenName: UnknownState =
        UnknownState("JalraViaSelectHub")

    val route: NavRoute = NavRoute(
        AddHubFeature,
        "select_hub",
    )

    override val kind: NavRoute
        get() = route

    override val style: UnknownState
        get() = screenName

    override fun render(composableScope: NavGraphBuilder, composableContext: NavHostController) {
        composableScope.composable(route.path) {
            JalraViaSelectHubScreen(composableContext)
        }
    }
}
