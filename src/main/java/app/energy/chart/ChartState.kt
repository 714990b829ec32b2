/*
 * Holds an immutable snapshot of everything the spot-price chart screen shows: load and error
 * flags, price points, axis labels, graph limits, the visible date range, and its min, max and
 * average labels. EnergyPricesViewModel starts from a fixed value, and StateUpdater swaps in new
 * copies built by the chart mapper.
 */
package app.energy.chart

import app.ui3.GraphLimits

data class ChartState(
    val isLoading: Boolean,
    val isError: Boolean,
    val isOriginBased: Boolean,
    val spotPrices: List<DetailedEnergyPricePoint>,
    val yAxisLabels: List<String?>,
    val xAxisLabels: List<String?>,
    val graphLimits: GraphLimits,
    val currentDateRange: String?,
    val olderDateRangeAvailable: Boolean,
    val newerDateRangeAvailable: Boolean,
    val currentDateRangeTitle: String,
    val currentSpotPriceIndex: Int,
    val clickedSpotPriceIndex: Int,
    val currentDateRangeMinPriceLabel: String,
    val currentDateRangeMaxPriceLabel: String,
    val currentDateRangeAvgPriceLabel: String
) {
    /**
     * Replaces the generated data-class string. It prints the same fields in declaration order,
     * but under the prefix "State(" instead of the class name.
     */
    override fun toString(): String =
        "State(isLoading=$isLoading, isError=$isError, isOriginBased=$isOriginBased, spotPrices=$spotPrices, " +
            "yAxisLabels=$yAxisLabels, xAxisLabels=$xAxisLabels, graphLimits=$graphLimits, " +
            "currentDateRange=$currentDateRange, olderDateRangeAvailable=$olderDateRangeAvailable, " +
            "newerDateRangeAvailable=$newerDateRangeAvailable, currentDateRangeTitle=$currentDateRangeTitle, " +
            "currentSpotPriceIndex=$currentSpotPriceIndex, clickedSpotPriceIndex=$clickedSpotPriceIndex, " +
            "currentDateRangeMinPriceLabel=$currentDateRangeMinPriceLabel, " +
            "currentDateRangeMaxPriceLabel=$currentDateRangeMaxPriceLabel, " +
            "currentDateRangeAvgPriceLabel=$currentDateRangeAvgPriceLabel)"
}
