package app.energy.tariff

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.energy.chart.EnergyPricesViewModel
import app.energy2.ZenveVoFeature
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.ScreenRoute
import app.ui.compose5.PriceScreenContent

/**
 * The energy settings' tariff destination (registered by app.energy2.ZenveVoFeature): the electricity prices
 * the home pays by the hour, as the energy details' prices page shows them (the app keeps no other
 * tariff data than the spot prices).
 */
object EnergyTariffScreen : ItemSpec {
    val route = NavRoute(ZenveVoFeature, "energy_tariff")
    override val kind: NavRoute get() = route
    override val style: ScreenRoute = ScreenRoute("ZenveVoEnergyTariffScreen")

    override fun render(composableScope: NavGraphBuilder, composableContext: NavHostController) {
        composableScope.composable(route.getPath()) {
            val viewModel: EnergyPricesViewModel = hiltViewModel()
            val state by viewModel.state.collectAsState()
            PriceScreenContent(state, viewModel)
        }
    }
}
