package app.hub.flow

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.addhub.AddHubFeature
import app.holder.TypedHolder
import app.screen.state.NavRoute
import app.screen.state.ScreenName
import app.screen.state.ScreenSpec

internal object ScanStep : ScreenSpec {
    private val scanScreenKey = ScreenName("JalraViaScan", 14)
    private val scanRoute = NavRoute(AddHubFeature, "scan")
    override val style: TypedHolder = scanScreenKey
    override val kind: NavRoute = scanRoute

    /**
     * NavGraphBuilder registers the destination; NavHostController is handed to the screen so it
     * can navigate.
     */
    context(NavGraphBuilder, NavHostController)
    override fun render() {
        composable(route = scanRoute.path) {
            JalraViaScanScreen(this@NavHostController)
        }
    }
}
