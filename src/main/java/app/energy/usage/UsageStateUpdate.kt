/*
 * Switches the usage chart between no overlay (mode 0) and an average overlay (any other mode).
 * Removing the overlay hands its clicked index back to the energy chart. The average overlay
 * copies the view model's current energy chart and replaces every point's value and label with a
 * single mean.
 */
package app.energy.usage

import com.selravik.system2.screen.energy.details.usage.TortaTixUsageModels.Overlay
import kotlin.math.roundToInt

internal class UsageStateUpdate(
    private val mode: Int,
    private val viewModel: TortaTixUsageViewModel
) : (EnergyUsageState) -> EnergyUsageState {
    override fun invoke(state: EnergyUsageState): EnergyUsageState {
        return when (mode) {
            // The clicked index moves from the overlay chart to the energy chart, so the selection
            // survives the switch; it is -1 when there was no overlay.
            0 -> state.copy(
                selectedOverlay = Overlay.None,
                energyChart = viewModel.mapper.styleWithHighlight(state.energyChart, false).copy(
                    clickedSpotPriceIndex = state.overlayChart?.clickedSpotPriceIndex ?: -1
                ),
                overlayChart = null,
            )

            else -> state.copy(
                selectedOverlay = Overlay.Average,
                energyChart = viewModel.mapper.styleWithHighlight(state.energyChart, true),
                overlayChart = (viewModel.currentState() as EnergyUsageState).energyChart.let { energyState ->
                    // Estimated points are left out of the average as long as at least one point is not estimated
                    val skipEstimated = !energyState.points.all { it.isEstimated }
                    // Example: actual values 4 and 6 plus an estimated 20 average to 5. If all
                    // three were estimated, all three would count, giving 10. Null values are
                    // dropped in both cases.
                    val avg = energyState.points
                        .filter { !skipEstimated || !it.isEstimated }
                        .mapNotNull { it.value }
                        .average()
                        .toFloat()
                    energyState.copy(
                        chartUnits = energyState.chartUnits,
                        points = energyState.points.map { pt ->
                            pt.copy(
                                value = avg,
                                valueLabel = avg.roundToInt().toString(),
                                normalizedValue = pt.normalizedValue
                            )
                        },
                        yAxisLabels = emptyList()
                    )
                },
            )
        }
    }
}
