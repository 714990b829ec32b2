package energy.onboarding

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.energy2.EnergyFeature
import energyscreens.EnergyOnboardingSuccessContent
import app.screen.state.ItemSpec
import navigation.NamedScreenRoute
import app.screen.state.NavRoute
import app.screen.state.ScreenRoute

object EnergyOnboardingSuccessScreen : ItemSpec {

    /**
     * The feature route with the "success" segment; kind returns this same instance.
     */
    val route = NavRoute(EnergyFeature, "success")

    override val features: ScreenRoute = NamedScreenRoute("EnergyOnboardingSuccessScreen")
    override fun getKind(): NavRoute = route

    context(NavController)
    override fun NavGraphBuilder.register() {
        // Registers under route.path and hands the context NavController to the content.
        composable(route.getPath()) {
            EnergyOnboardingSuccessContent(this@NavController)
        }
    }
}
