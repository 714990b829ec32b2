/*
 * Checks that updatePeriod returns a function from one usage state to the next, and that such
 * updates chain: the week state it produces is fed into the month update. The expected states are
 * copies of the shared fixture, so any field not named in a copy must come through unchanged.
 */
package app.energy.usage

import com.selravik.system2.screen.energy.details.usage.TortaTixUsageModels.GraphResolution
import com.selravik.system2.screen.energy.details.usage.TortaTixUsageModels.Overlay
import kotlinx.datetime.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test

/** Picking the usage graph's period: week has no graph and keeps the overlay; day, month and year drop the overlay. */
class GraphStateUpdaterTest {
    private val shown = EnergyUsageState(
        isLoading = false, isError = false, olderDateRangeAvailable = true, newerDateRangeAvailable = false,
        currentDateRange = "March", selectedDate = LocalDate(2024, 3, 1),
        energyChart = ConsumptionChartState(), overlayChart = ConsumptionChartState(chartUnits = "°C"),
        selectedResolution = GraphResolution.Day, selectedOverlay = Overlay.Temperature,
        poaState = UiPoaState(), showGraphUnavailable = false, categories = emptyList(),
    )

    @Test
    fun weekShowsGraphUnavailableOtherPeriodsClearTheOverlay() {
        val week = GraphStateUpdater().updatePeriod(GraphResolution.Week)(shown)
        assertEquals(shown.copy(selectedResolution = GraphResolution.Week, showGraphUnavailable = true), week)

        // Applied to the week state, Month also sets showGraphUnavailable back to false, because
        // the expected copy is made from shown, where it is false.
        val month = GraphStateUpdater().updatePeriod(GraphResolution.Month)(week)
        assertEquals(
            shown.copy(selectedResolution = GraphResolution.Month, selectedOverlay = Overlay.None, overlayChart = null),
            month,
        )
    }
}
