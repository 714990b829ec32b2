/*
 * Registers the household-items onboarding screen in a navigation graph. The render method adds a
 * composable destination at the path of kind, and a RouteScreens instance built from the nav
 * controller draws its content.
 */
package energy.ui

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.compose.runtime.currentComposer
import app.energy4.RouteScreens
import app.energy2.EnergyFeature
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.ScreenRoute

/**
 * Energy onboarding screen for choosing the household items.
 */
object EnergyOnboardingHouseholdItemsScene : ItemSpec {
    override val kind = NavRoute(EnergyFeature, "energy_home_extras")

    override val style: ScreenRoute = ScreenRoute("EnergyOnboardingHouseholdItemsScreen")

    override fun render(builder: NavGraphBuilder, navController: NavHostController) {
        builder.composable(kind.getPath()) {
            // The destination's back stack entry is passed on to the screen content as it.
            RouteScreens(navController, 11).invoke(this, it, currentComposer, 0)
        }
    }
}
