/*
 * Registers the scan screen in a navigation graph: the route built from AddHubFeature and the
 * "scan" segment maps to JalraViaScanScreen, which receives the nav controller. The same route and
 * screen key back the kind and style properties.
 */
package app.hub.flow

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.addhub.AddHubFeature
import app.holder.TypedHolder
import app.screen.state.NavRoute
import app.screen.state.ScreenRoute
import app.screen.state.ItemSpec

internal object ScanStep : ItemSpec {
    private val scanScreenKey = ScreenRoute("JalraViaScan", 14)
    private val scanRoute = NavRoute(AddHubFeature, "scan")
    override val style: TypedHolder = scanScreenKey
    override val kind: NavRoute = scanRoute

    override fun render(composableScope: NavGraphBuilder, composableContext: NavHostController) {
        composableScope.composable(route = scanRoute.getPath()) {
            JalraViaScanScreen(composableContext)
        }
    }
}
