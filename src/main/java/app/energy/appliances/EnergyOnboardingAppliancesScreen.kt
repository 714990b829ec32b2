/*
 * Registers the appliances step of energy onboarding as a navigation destination. As an ItemSpec,
 * kind yields the public route under EnergyFeature and style yields a private ScreenRoute key.
 * render adds a composable at the route's path that passes the nav controller, destination scope
 * and back stack entry to RouteScreens.
 */
package app.energy.appliances

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import app.energy4.RouteScreens
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.energy2.EnergyFeature
import app.holder.TypedHolder
import app.screen.state.NavRoute
import app.screen.state.ScreenRoute
import app.screen.state.ItemSpec
import androidx.navigation.NavHostController

object EnergyOnboardingAppliancesScreen : ItemSpec {

    private val screenKey = ScreenRoute("EnergyOnboardingAppliancesScreen")

    val route = NavRoute(EnergyFeature, "energy_home_appliances")

    override val kind: NavRoute
        get() = EnergyOnboardingAppliancesScreen.route

    override val style: TypedHolder
        get() = screenKey

    override fun render(builder: NavGraphBuilder, navController: NavHostController) {
        // The destination is keyed by route.getPath(), so navigation must target that same path to
        // reach it.
        builder.composable(route.getPath()) {
            // The compiled route 8: the step's activity-scoped view model, its screen, and its
            // events to ScreenEventHandler 11 (appliances).
            RouteScreens(navController, 8).invoke(this, it, currentComposer, 0)
        }
    }

}
