package app.energy.chart

import android.app.Application
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import app.energy6.SpotPrice
import app.ui3.GraphLimits
import com.selravik.system2.domain.model.home.energy.EnergyUnit
import kotlinx.datetime.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The price chart's state as the chart mapper builds it from a day's spot prices. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EnergyChartBuilderTest {

    /** An origin-based chart has the fixed 0 to 3 axis: its five value labels run from its bottom to its top. */
    @Test
    fun anOriginBasedChartsLabelsSpanItsAxis() {
        val initial = ChartState(
            isLoading = true, isError = false, isOriginBased = false, spotPrices = emptyList(),
            yAxisLabels = List(5) { null }, xAxisLabels = List(48) { "" }, graphLimits = GraphLimits(0f, 100f, 0, 48, 0f),
            currentDateRange = null, olderDateRangeAvailable = false, newerDateRangeAvailable = false,
            currentDateRangeTitle = "", currentSpotPriceIndex = -1, clickedSpotPriceIndex = -1,
            currentDateRangeMinPriceLabel = "", currentDateRangeMaxPriceLabel = "", currentDateRangeAvgPriceLabel = "",
        )
        // A day of prices from 0.4 at midnight, 0.1 more each hour.
        val day = List(24) { hour ->
            SpotPrice(0.4f + 0.1f * hour, null, EnergyUnit.KWh, "SEK", LocalDateTime(2024, 3, 1, hour, 0), LocalDateTime(2024, 3, 1, hour, 59), false)
        }
        val unavailable = mutableStateOf(false)

        val chart = EnergyChartBuilder().buildEnergyChart(
            initial, listOf(day), 0, true,
            DateRangeAvailabilityProperty(0, 6, State::class.java, unavailable, "value", "getValue()Ljava/lang/Object;"),
            DateRangeAvailabilityProperty(0, 7, State::class.java, unavailable, "value", "getValue()Ljava/lang/Object;"),
        )

        assertEquals(0f to 3f, chart.graphLimits.min to chart.graphLimits.max)
        assertEquals(listOf("0", "0.75", "1.5", "2.25", "3"), chart.yAxisLabels)
    }
}
