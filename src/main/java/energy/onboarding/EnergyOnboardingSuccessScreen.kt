/*
 * Registers the energy onboarding success screen in a navigation graph under the path of its route
 * and draws it through RouteScreens.
 */
package energy.onboarding

import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.energy2.EnergyFeature
import app.energy4.RouteScreens
import androidx.compose.runtime.currentComposer
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.ScreenRoute

object EnergyOnboardingSuccessScreen : ItemSpec {

    val route = NavRoute(EnergyFeature, "success")

    override val style: ScreenRoute = ScreenRoute("EnergyOnboardingSuccessScreen")
    /**
     * Returns the same route object that render uses for registration.
     */
    override val kind: NavRoute get() = route

    override fun render(builder: NavGraphBuilder, navController: NavHostController) {
        builder.composable(route.getPath()) {
            // The destination's scope and back stack entry go to RouteScreens together with the
            // current composer; 26 and 0 are passed through unchanged.
            RouteScreens(navController, 26).invoke(this, it, currentComposer, 0)
        }
    }
}
