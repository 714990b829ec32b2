package app.energy.hotwater

import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.energy2.EnergyFeature
import app.energy4.RouteScreens
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.ScreenRoute

/**
 * The energy onboarding's hot-water step (after the heat source, before the appliances). The
 * settings graph has its own screen of the same simple name in energy.settings.
 */
object HotWaterSourceScreen : ItemSpec {

    override val style = ScreenRoute("EnergyOnboardingHotWaterSourceScreen")

    override val kind = NavRoute(EnergyFeature, "energy_home_water_heating")

    override fun render(scope: NavGraphBuilder, context: NavHostController) {
        // The compiled route 29 (RouteScreens' last branch): the step's activity-scoped view model,
        // its screen, and its events to ScreenEventHandler 26 (hot water).
        scope.composable(kind.path) { RouteScreens(context, 29).invoke(this, it, currentComposer, 0) }
    }
}
