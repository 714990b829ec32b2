/*
 * Registers the yearly-estimate form screen in a navigation graph. The route path comes from
 * EnergyFeature and "estimate_form". The screen content is a RouteContent holding the
 * NavHostController, wrapped by asScopedContentOf.
 */
package energy.estimate

import androidx.compose.runtime.internal.composableLambdaInstance
import app.dashboard.asScopedContentOf
import app.energy2.EnergyFeature
import app.navigation.RouteContent
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.ScreenRoute
import androidx.navigation.compose.composable
import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder

internal object EnergyEstimateDestination : ItemSpec {
    override val kind: NavRoute = NavRoute(EnergyFeature, "estimate_form")

    override val style: ScreenRoute = ScreenRoute(
        screenName = "EnergyOnboardingEnterYearlyEstimateScreen"
    )

    /**
     * Needs a NavGraphBuilder that is still being built, because the composable destination is
     * added to it.
     */
    override fun render(scope: NavGraphBuilder, composableContext: NavHostController) {
        val path = kind.path
        scope.composable(
            path,
            content = composableLambdaInstance(1859676108, true, RouteContent(renderer = composableContext, dataCount = 26)).asScopedContentOf()
        )
    }
}
