package app.effect

import app.energy2.EnergyFeature
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.ScreenRoute
import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder

object OnboardingYearlyEstimateScreen : ItemSpec {
    override val kind = NavRoute(EnergyFeature, "consumption_estimate")
    override val style = ScreenRoute("EnergyOnboardingYearlyEstimateIntroScreen")

    context(NavHostController)
    override fun NavGraphBuilder<Unit>.render() {
        // Uses the same kind.path that register adds.
        SetupScreen(route = kind.path) {
            YearlyEstimateIntroContent(this@NavHostController)
        }
    }

    // Navigates to this screen's route.
    context(NavHostController)
    fun register() {
        // launchSingleTop avoids stacking a second copy when this route is already on top.
        addParamRoute(kind.path) {
            launchSingleTop = true
        }
    }
}
