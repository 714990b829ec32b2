/*
 * Adds one composable destination to a navigation graph at the path built from kind. The
 * destination shows the stateful compare intro screen and hands it the host controller, so that
 * screen can navigate onward.
 */
package app.estimate

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.ScreenRoute
import app.energy2.EnergyFeature

/**
 * Intro screen of the consumption compare flow.
 */
object CompareIntroDestination : ItemSpec {
    override val style = ScreenRoute("EnergyOnboardingCompareIntroScreen")
    override val kind = NavRoute(EnergyFeature, "consumption_compare")

    override fun render(builder: NavGraphBuilder, navController: NavHostController) {
        builder.composable(kind.getPath()) {
            EnergyOnboardingCompareIntroStateful(navController)
        }
    }
}
