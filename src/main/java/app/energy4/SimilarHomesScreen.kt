/*
 * Registers the similar-homes screen in a navigation graph. render adds a composable destination
 * at the path of this object's NavRoute, and its content is a RouteScreens lambda built from the
 * host controller and 0.
 */
package app.energy4

import app.energy2.EnergyFeature
import app.screen.state.NavRoute
import app.screen.state.ItemSpec
import app.screen.state.ScreenRoute
import androidx.navigation.compose.composable
import app.dashboard.asScopedContentOf
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Navigation entry for the energy similar homes overview screen.
 */
object SimilarHomesScreen : ItemSpec {
    override val style = ScreenRoute("EnergySimilarHomesOverviewScreen")

    /**
     * The route's path combines EnergyFeature with "consumption_similar", and render uses it as
     * the destination path.
     */
    override val kind = NavRoute(EnergyFeature, "consumption_similar")

    override fun render(scope: NavGraphBuilder, context: NavHostController) {
        // Because kind.getPath() is the destination path, navigating to that route shows this
        // content.
        scope.composable(kind.getPath(), content = composableLambdaInstance(-1393003159, true, RouteScreens(context, 0)).asScopedContentOf())
    }
}
