/*
 * Builds an EnergyHomeState with one widget of each of four kinds, all loading and holding values,
 * applies LoadingStateUpdater.IDLE and compares the whole result with an expected copy. Because
 * every other field is copied unchanged, the test also checks that IDLE changes no home field
 * besides widgets and keeps the widgets in their order.
 */
package app.energy5

import app.purifier.ui.PreviewEnergyPricePoint
import com.selravik.system2.domain.model.home.energy.PoaState
import org.junit.Assert.assertEquals
import org.junit.Test
import ui.text.DynamicString
import ui.text.Empty

/** When the energy dashboard's data fails to load, every widget stops loading and shows no stale values; the rest stays. */
class LoadingStateUpdaterTest {
    @Test
    fun failedLoadEndsLoadingAndClearsEachWidgetsValues() {
        // One lambda instance serves as both callbacks of every widget, so the callbacks in the
        // expected copies compare equal to those in the originals.
        val none = {}
        val range = SpotPriceRangeItem(true, 1.5f, DynamicString("1.5"), DynamicString("kr/kWh"), DynamicString("min"), 0.5f, DynamicString("max"), 2f, none, none)
        val graph = SpotPriceGraphItem(true, DynamicString("Now 1.5"), 3, 0f, 2f, listOf(PreviewEnergyPricePoint(1f, isPreliminary = false, priceLabel = "1"), PreviewEnergyPricePoint(1.5f, isPreliminary = false, priceLabel = "1.5")), none, none)
        val monthly = MonthlyConsumptionItem(true, false, "120 kWh", "150 kWh", none, none)
        val comparison = ConsumptionComparisonItem(true, false, listOf(ComparisonBar(DynamicString("You"), 120f, DynamicString("120"))), none, none)
        val home = EnergyHomeState(false, listOf(range, graph, monthly, comparison), false, false, PoaState.Ok, false, false, false)

        assertEquals(
            home.copy(
                widgets = listOf(
                    range.copy(isLoading = false, value = null),
                    graph.copy(isLoading = false, currentPriceLabel = Empty),
                    monthly.copy(isLoading = false, monthlyUsage = null),
                    comparison.copy(isLoading = false, bars = emptyList()),
                ),
            ),
            LoadingStateUpdater.IDLE(home),
        )
    }
}
