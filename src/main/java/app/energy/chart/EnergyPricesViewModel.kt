/*
 * Drives the spot-price chart. It loads price lists, keeps a cursor into them, and exposes a
 * ChartState flow. Construction calls refresh, which launches loadSpotPrices. That in turn
 * schedules refreshDelay, which calls refresh again at the next whole hour, so reloading continues
 * for as long as viewModelScope lives. The arrow actions step the cursor through StateUpdater.
 */
package app.energy.chart

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.energy.EnergyUseCase
import app.energy6.SpotPrice
import app.energy4.EnergyStateReducer
import app.base.BaseViewModel
import app.ui3.GraphLimits
import energy.analytics.EnergyAnalyticsTracker
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class EnergyPricesViewModel(
    val spotPriceRepository: EnergyUseCase,
    val mapper: EnergyChartBuilder,

    energyAnalytics: EnergyAnalyticsTracker,
) : BaseViewModel<ChartState, Nothing>() {
    /**
     * Holds the index into spotPrices of the day being shown. The value -1 means no load has set
     * it yet, and loadSpotPrices replaces it with 1.
     */
    var spotPriceIndex = -1
    var spotPrices: List<List<SpotPrice>> = emptyList()
    /**
     * Starts the state empty. The 48 x-axis labels are null at every sixth slot (0, 6, …, 42),
     * which gives 8 nulls and 40 empty strings.
     */
    val mutableState = MutableStateFlow(
        ChartState(
            isLoading = false,
            isError = false,
            isOriginBased = false,
            spotPrices = emptyList(),
            yAxisLabels = List(5) { null },
            xAxisLabels = List(48) { i -> if (i % 6 == 0) null else "" },
            graphLimits = GraphLimits(0.0f, 100.0f, 0, 48, 0.0f),
            currentDateRange = null,
            olderDateRangeAvailable = false,
            newerDateRangeAvailable = false,
            currentDateRangeTitle = "",
            currentSpotPriceIndex = -1,
            clickedSpotPriceIndex = -1,
            currentDateRangeMinPriceLabel = "",
            currentDateRangeMaxPriceLabel = "",
            currentDateRangeAvgPriceLabel = "",
        )
    )
    var refreshJob: Job? = null
    var loadJob: Job? = null

    override val state: StateFlow<ChartState>
        get() = this.mutableState

    init {
        refresh()
    }

    fun refresh() {
        // Skips the refresh while a load is still running, so that repeated calls never start
        // overlapping loads.
        if (loadJob?.isActive != true) {
            updateState(EnergyStateReducer(11))
            loadJob = viewModelScope.launch {
                loadSpotPrices()
            }
        }
    }

    /** The date arrow back: the chart shows the older day's prices (spotPriceIndex - 1). */
    fun showOlderDateRange() = updateState(StateUpdater(this, 0))

    /** The date arrow forward: the chart shows the newer day's prices (spotPriceIndex + 1). */
    fun showNewerDateRange() = updateState(StateUpdater(this, 1))
}
