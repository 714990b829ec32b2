package tortatix

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.compose.runtime.currentComposer
import com.selravik.system2.screen.energy.details.TortaTixModels
import app.energy4.RouteScreens
import app.energy2.EnergyFeature
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.ScreenRoute

object TortaTixScreen : ItemSpec {
    private val dashboardKey = ScreenRoute("EnergyDashboardScreen")
    /**
     * The {start_tab} placeholder must match the key read from SavedStateHandle in
     * TortaTixViewModel.
     */
    val detailsRoute = NavRoute(EnergyFeature, "energy_details/{start_tab}")
    /** [detailsRoute] under the name the energy event handlers read it by. */
    val route: NavRoute get() = detailsRoute

    fun navigateToTortaTix(ctx: NavHostController, tab: TortaTixModels.Tab) {
        // The tab's enum name is passed so Tab.valueOf can parse it back. launchSingleTop stops a
        // second details screen stacking when one is already on top.
        ctx.navigate(
            detailsRoute.buildUrl("start_tab" to tab.toString())
        ) { launchSingleTop = true }
    }
    /** [navigateToTortaTix] under the name the onboarding event handler calls it by. */
    fun navigate(ctx: NavHostController, tab: TortaTixModels.Tab) = navigateToTortaTix(ctx, tab)

    override fun render(builder: NavGraphBuilder, ctx: NavHostController) {
        builder.composable(detailsRoute.path) { RouteScreens(ctx, 2).invoke(this, it, currentComposer, 0) }
    }

    override val kind = detailsRoute
    override val style = dashboardKey
}
