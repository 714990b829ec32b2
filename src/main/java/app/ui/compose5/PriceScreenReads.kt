package app.ui.compose5

import app.energy.chart.ChartState
import app.energy.chart.DetailedEnergyPricePoint
import app.energy.chart.EnergyPricesViewModel
import com.selravik.system2.R

// What the electricity prices screen (PriceScreenContent) reads under other names than the chart state holds.

/** The shown day or range (the date pill of the shift navigation). */
val ChartState.dateTitle: String? get() = currentDateRange

/** The title of the shown range. */
val ChartState.timeTitle: String get() = currentDateRangeTitle

/** The time of the price in focus: the tapped one, else the current one; empty when neither is in the chart. */
val ChartState.startText: String get() = (clickedSpotPrice ?: currentSpotPrice)?.timeLabel.orEmpty()

/** The prices are loaded, so the screen's controls can be used. */
val ChartState.isEnabled: Boolean get() = !isLoading

/** Loading the prices failed. */
val ChartState.hasError: Boolean get() = isError

/** The price of the current hour, when the shown range holds it. */
val ChartState.currentSpotPrice: DetailedEnergyPricePoint? get() = spotPrices.getOrNull(currentSpotPriceIndex)

/** The price the user tapped in the graph, if any. */
val ChartState.clickedSpotPrice: DetailedEnergyPricePoint? get() = spotPrices.getOrNull(clickedSpotPriceIndex)

/** The current hour's marker is shown: the shown range holds the current hour. */
val ChartState.peakVisibility: Boolean get() = currentSpotPriceIndex in spotPrices.indices

/** The prices the graph draws, one bar each. */
val ChartState.graph: List<DetailedEnergyPricePoint> get() = spotPrices

/** The graph has value labels to show beside it. */
val ChartState.hasLegend: Boolean get() = yAxisLabels.any { !it.isNullOrEmpty() }

/** The label under the graph's first bar. */
val ChartState.dataStart: String get() = xAxisLabels.firstOrNull().orEmpty()

/** The label under the graph's last bar. */
val ChartState.dataEnd: String get() = xAxisLabels.lastOrNull().orEmpty()

/** The message the price summary shows when loading the prices failed. */
val ChartState.warningText: Int get() = R.string.price_load_failed

/** The lowest price of the shown range, as labelled text. */
val ChartState.minPrice: String get() = currentDateRangeMinPriceLabel

/** The highest price of the shown range, as labelled text. */
val ChartState.maxPrice: String get() = currentDateRangeMaxPriceLabel

/** The range's average price. */
val ChartState.avgPrice: String get() = currentDateRangeAvgPriceLabel

/** A tap on the graph: the price at [index] becomes the one in focus. */
fun EnergyPricesViewModel.selectSpotPrice(index: Int) = updateState { copy(clickedSpotPriceIndex = index) }

/** The graph's retry after a failed load: the prices are loaded again ([EnergyPricesViewModel.refresh]). */
fun EnergyPricesViewModel.refreshData() = refresh()
