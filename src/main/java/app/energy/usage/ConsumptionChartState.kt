/*
 * Holds the display data for one usage chart as an immutable value: points, axis and price labels,
 * date range navigation flags and drawing limits. EnergyUsageState keeps one as energyChart and an
 * optional one as overlayChart.
 */
package app.energy.usage

import app.energy.chart.GraphVisuals
import app.ui3.GraphLimits

/**
 * Every field has a default, so an empty chart can be built with no arguments. currentDateRange
 * defaults to an empty string even though its type allows null.
 */
data class ConsumptionChartState(
    val isError: Boolean = false,
    val olderDateRangeAvailable: Boolean = false,
    val newerDateRangeAvailable: Boolean = false,
    val currentSpotPriceIndex: Int = -1,
    val clickedSpotPriceIndex: Int = -1,
    val currentDateRange: String? = "",
    val currentDateRangeTitle: String = "",
    val currentDateRangeMinPriceLabel: String = "",
    val currentDateRangeMaxPriceLabel: String = "",
    val currentDateRangeAvgPriceLabel: String = "",
    val chartUnits: String = "",
    val points: List<ConsumptionPoint> = emptyList(),
    val totalAmount: String? = null,
    val yAxisLabels: List<String> = emptyList(),
    val xAxisLabels: List<String> = emptyList(),
    val graphLimits: GraphLimits = GraphLimits(0f, 100f, 0, 48, 0f),
    val graphVisuals: GraphVisuals? = null
)
