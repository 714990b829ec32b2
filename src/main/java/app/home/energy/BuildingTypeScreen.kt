/*
 * Registers the building-type onboarding step as a navigation destination. render adds a
 * composable at homeTypeRoute's path, and the style and kind getters expose the screen name and
 * route for callers.
 */
package app.home.energy

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavHostController
import app.energy4.RouteScreens
import app.holder.TypedHolder
import app.energy2.EnergyFeature
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.ScreenRoute

/**
 * Navigation destination of the energy onboarding step where the building type of the home is chosen.
 */
internal object BuildingTypeScreen : ItemSpec {

    val screenName = ScreenRoute("EnergyOnboardingBuildingTypeScreen")

    val homeTypeRoute = NavRoute(EnergyFeature, "energy_home_type")

    override val style: TypedHolder get() = screenName

    override val kind: NavRoute get() = homeTypeRoute

    override fun render(h: NavGraphBuilder, context: NavHostController) {
        h.composable(homeTypeRoute.getPath()) {
            // The destination's content delegates to RouteScreens, built from the nav controller
            // and 28, with the scope, back-stack entry and current composer.
            RouteScreens(context, 28).invoke(this, it, currentComposer, 0)
        }
    }

}
