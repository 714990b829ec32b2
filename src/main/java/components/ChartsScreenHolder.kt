/*
 * Lets a caller that holds only a raw Composer show the energy details pager. content takes the
 * screen's three states and their three view models and composes showPagerScreen with them.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import app.energy.chart.ChartState
import app.energy.chart.EnergyPricesViewModel
import app.energy.usage.EnergyUsageState
import app.energy.usage.TortaTixUsageViewModel
import app.ui.compose5.showPagerScreen
import tortatix.TortaTixState
import tortatix.TortaTixViewModel

/** The energy details screen (app.energy4.RouteScreens route 2): the prices and usage tabs (app.ui.compose5.showPagerScreen). */
object ChartsScreenHolder {
    /**
     * The call runs through invokeComposable, so the pager is composed inside the caller's own
     * composition rather than starting a new one.
     */
    @JvmStatic
    fun content(
        state: TortaTixState,
        pricesState: ChartState,
        usageState: EnergyUsageState,
        viewModel: TortaTixViewModel,
        pricesViewModel: EnergyPricesViewModel,
        usageViewModel: TortaTixUsageViewModel,
        composer: Composer,
        changed: Int,
    ) = invokeComposable(composer) {
        showPagerScreen(state, pricesState, usageState, viewModel, pricesViewModel, usageViewModel)
    }
}
