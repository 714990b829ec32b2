package app.energy.usage

import android.app.Application
import com.selravik.system2.screen.energy.details.usage.TortaTixUsageModels.GraphResolution
import kotlinx.datetime.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The usage chart as the chart factory builds it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EnergyChartFactoryTest {

    /**
     * A period with no use after one with use (the chart shown is the empty graph's default): none of the last
     * period's lowest, highest, average or total stays on the empty chart.
     */
    @Test
    fun anEmptyPeriodKeepsNoneOfTheLastPeriodsFigures() {
        val shown = ConsumptionChartState(
            currentDateRangeMinPriceLabel = "2", currentDateRangeMaxPriceLabel = "7",
            currentDateRangeAvgPriceLabel = "4", totalAmount = "12",
        )

        val empty = EnergyChartFactory(RuntimeEnvironment.getApplication()).emptyGraph(shown, LocalDate(2024, 3, 1), GraphResolution.Day)

        assertEquals(
            listOf("", "", "", ""),
            listOf(empty.currentDateRangeMinPriceLabel, empty.currentDateRangeMaxPriceLabel, empty.currentDateRangeAvgPriceLabel, empty.totalAmount),
        )
    }
}
