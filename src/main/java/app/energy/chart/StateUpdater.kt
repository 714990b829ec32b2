/*
 * Reduces a ChartState by rebuilding it through the view model's mapper from the stored spotPrices
 * and the current index. Span 0 moves the index one day older, span 1 moves it one day newer, and
 * any other span keeps it. The two DateRangeAvailabilityProperty objects are passed as live
 * readers of the index, not as fixed booleans.
 */
package app.energy.chart

class StateUpdater(
    val variant: EnergyPricesViewModel,
    val span: Int,
) : (ChartState) -> ChartState {
    override fun invoke(it: ChartState): ChartState {
        return when (span) {
            // The pre-decrement changes the view model's spotPriceIndex as a side effect of the
            // reducer, and the mapper receives the new value. From index 1, this passes 0, and
            // then the previous-range reader (0 > 0) gives false while the next-range reader (0 <
            // 1) gives true.
            0 ->
                variant.mapper.buildEnergyChart(
                    it,
                    variant.spotPrices,
                    --variant.spotPriceIndex,
                    false,
                    DateRangeAvailabilityProperty(
                        0, 4, EnergyPricesViewModel::class.java, variant,
                        "canGetPreviousDateRange", "getCanGetPreviousDateRange()Z",
                    ),
                    DateRangeAvailabilityProperty(
                        0, 5, EnergyPricesViewModel::class.java, variant,
                        "canGetNextDateRange", "getCanGetNextDateRange()Z",
                    ),
                )
            // The pre-increment moves the cursor one step newer and passes the new index. From
            // index 0, it passes 1, and then the previous-range reader gives true while the
            // next-range reader gives false.
            1 ->
                variant.mapper.buildEnergyChart(
                    it,
                    variant.spotPrices,
                    ++variant.spotPriceIndex,
                    false,
                    DateRangeAvailabilityProperty(
                        0, 2, EnergyPricesViewModel::class.java, variant,
                        "canGetPreviousDateRange", "getCanGetPreviousDateRange()Z",
                    ),
                    DateRangeAvailabilityProperty(
                        0, 3, EnergyPricesViewModel::class.java, variant,
                        "canGetNextDateRange", "getCanGetNextDateRange()Z",
                    ),
                )
            else ->
                variant.mapper.buildEnergyChart(
                    it,
                    variant.spotPrices,
                    variant.spotPriceIndex,
                    false,
                    DateRangeAvailabilityProperty(
                        0, 0, EnergyPricesViewModel::class.java, variant,
                        "canGetPreviousDateRange", "getCanGetPreviousDateRange()Z",
                    ),
                    DateRangeAvailabilityProperty(
                        0, 1, EnergyPricesViewModel::class.java, variant,
                        "canGetNextDateRange", "getCanGetNextDateRange()Z",
                    ),
                )
        }
    }
}
