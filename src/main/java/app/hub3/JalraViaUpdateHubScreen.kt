package app.hub3

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.analytics.AnalyticsScreen
import app.addhub.AddHubFeature
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.ScreenEntry

object JalraViaUpdateHubScreen : ItemSpec {
    override val screen: AnalyticsScreen = ScreenEntry("JalraViaUpdateHub", 14)
    override val kind: NavRoute = NavRoute(AddHubFeature, name = "update_hub")

    // Registers this destination in the navigation graph.
    context(NavGraphBuilder, NavHostController)
    override fun render() {
        // The route string comes from kind, so navigation to this screen must use the same
        // NavRoute.
        composable(kind.route) {
            // The NavHostController context receiver is handed to the route for its own
            // navigation.
            JalraViaUpdateHubRoute(navController = this@NavHostController)
        }
    }
}
