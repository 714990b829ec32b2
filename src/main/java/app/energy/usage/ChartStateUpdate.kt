/*
 * Builds reducers that turn one EnergyUsageState into the next, choosing the branch by an integer
 * mode and filling it from a raw list handed over by the load functions. Mode 0 makes consumption
 * items; mode 1 makes a spot-price overlay and any other mode a temperature overlay. Both overlay
 * branches scale every overlay value into the range from 0 to the highest consumption value, then
 * copy the previous overlay chart, or a fresh one, with new points, labels and colors. Both read
 * the resolution and the previous overlay from viewModel.currentState(), not from the state
 * argument.
 */
package app.energy.usage

import app.energy6.TemperatureForecast
import app.energy6.SpotPrice
import app.device.DeviceUtils2
import app.ui3.GraphLimits
import com.selravik.system2.screen.energy.details.usage.TortaTixUsageModels.Overlay
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.roundToInt
import androidx.compose.ui.graphics.Color

/**
 * The list's element type must match the mode, because each branch casts it without a check.
 */
internal class ChartStateUpdate(
    private val mode: Int,
    private val viewModel: TortaTixUsageViewModel,
    private val rawValues: List<*>
) : (EnergyUsageState) -> EnergyUsageState {
    /** The (view model, values, mode) form the temperature overlay's fetch builds it in. */
    constructor(viewModel: TortaTixUsageViewModel, rawValues: List<*>, mode: Int) : this(mode, viewModel, rawValues)

    override fun invoke(state: EnergyUsageState): EnergyUsageState = when (mode) {
        // Only repetitionItems changes; the loading flags and the overlay stay as they were.
        0 -> state.copy(
            repetitionItems = DeviceUtils2.buildConsumptionItems(rawValues)
        )

        1 -> {
            val styledEnergyChart = viewModel.mapper.styleWithHighlight(state.energyChart, true)
            val overlay = Overlay.SpotPrice

            state.copy(
                isLoading = false,
                isOverlayLoading = false,
                selectedOverlay = overlay,
                energyChart = styledEnergyChart,
                overlayChart = run {
                    // Build all formatting params (need energyChart max + selectedResolution period)
                    val periodCode = (viewModel.currentState() as EnergyUsageState).selectedResolution.period
                    // The largest non-null consumption value becomes the overlay's full height. If
                    // no point has a value, both fallbacks are null and it becomes 0f, which puts
                    // every overlay point at 0.
                    val maxConsValue = state.energyChart.points
                        .mapNotNull { it.value }
                        .maxOrNull() ?: state.energyChart.points.firstOrNull()?.value ?: 0f
                    val spotChartState = (viewModel.currentState() as EnergyUsageState).overlayChart
                        ?: ConsumptionChartState()
                    val spotPriceValues = rawValues as List<SpotPrice>
                    // minBy and maxBy need at least one price; an empty list throws
                    // NoSuchElementException.
                    val minPrice = spotPriceValues.minBy { it.price }
                    val maxPrice = spotPriceValues.maxBy { it.price }
                    // A flat price series has range 0, which is replaced by 1 so every point
                    // normalizes to 0.
                    val priceRange = (maxPrice.price - minPrice.price).let { if (it == 0f) 1f else it }
                    // Example: prices 10, 20 and 30 with maxConsValue 5 give a range of 20, so
                    // price 20 maps to (20-10)/20*5 = 2.5. The point's value and label come from
                    // fractionalPrice and priceLabel.
                    val spotPricePoints = spotPriceValues.map { spotPrice ->
                        val normalizedPrice = (spotPrice.price - minPrice.price) / priceRange
                        ConsumptionPoint(
                            isEstimated = false,
                            value = spotPrice.fractionalPrice,
                            normalizedValue = normalizedPrice * maxConsValue,
                            valueLabel = spotPrice.priceLabel,
                            periodLabel = EnergyChartFactory.formatPeriodLabel(periodCode, spotPrice.start),
                            isCurrentPeriod = false,
                            hasBackground = false
                        )
                    }
                    // Takes both indices from the energy chart so the two charts mark the same
                    // slot.
                    spotChartState.copy(
                        currentSpotPriceIndex = state.energyChart.currentSpotPriceIndex,
                        clickedSpotPriceIndex = state.energyChart.clickedSpotPriceIndex,
                        title = "",
                        subtitle = "",
                        selectedValueLabel = "",
                        selectedPeriodLabel = "",
                        chartUnits = (rawValues as List<SpotPrice>).firstOrNull()?.currencyLabel ?: "",
                        points = spotPricePoints,
                        yAxisLabels = EnergyChartFactory.buildYAxisLabels(spotPricePoints),
                        xAxisLabels = emptyList(),
                        graphLimits = GraphLimits(0f, 100f, 0, max(1, 0), 0f),
                        graphVisuals = viewModel.mapper.buildChartColors()
                    )
                },
            )
        }

        else -> state.copy(
            isLoading = false,
            isOverlayLoading = false,
            selectedOverlay = Overlay.Temperature,
            energyChart = viewModel.mapper.styleWithHighlight(state.energyChart, true),
            overlayChart = run {
                val periodCode = (viewModel.currentState() as EnergyUsageState).selectedResolution.period
                val maxConsValue = state.energyChart.points
                    .mapNotNull { it.value }
                    .maxOrNull() ?: state.energyChart.points.firstOrNull()?.value ?: 0f
                val tempChartState = (viewModel.currentState() as EnergyUsageState).overlayChart
                    ?: ConsumptionChartState()
                val temperatureForecasts = rawValues as List<TemperatureForecast>
                // Null temperatures are skipped when finding the extremes; if the list is empty or
                // every value is null, minBy throws.
                val minTemp = temperatureForecasts.filter { it.temperature != null }
                    .minBy { it.temperature!! }.temperature!!
                // Shift below-zero temperatures so the lowest value starts at zero
                val offset = abs(minTemp.coerceAtMost(0f))
                // shiftedMin is minTemp plus the same offset, so the offset cancels in the scaling
                // below and the lowest temperature always maps to 0.
                val shiftedMin = minTemp + offset
                val shiftedMax = temperatureForecasts.filter { it.temperature != null }
                    .maxBy { it.temperature!! }.temperature!! + offset
                val shiftedRange = (shiftedMax - shiftedMin).let { if (it == 0f) 1f else it }
                // Example: temperatures -4, 2 and 6 give offset 4 and a shifted span of 0 to 10,
                // so with maxConsValue 8 the 2° point gets (2+4-0)/10*8 = 4.8. A null temperature
                // still yields a point with an empty label, which keeps its period slot.
                val temperaturePoints = temperatureForecasts.map { forecast ->
                    val temp = forecast.temperature
                    ConsumptionPoint(
                        isEstimated = false,
                        value = temp,
                        normalizedValue = temp?.let { (it + offset - shiftedMin) / shiftedRange * maxConsValue },
                        valueLabel = temp?.let { it.roundToInt().toString() } ?: "",
                        periodLabel = EnergyChartFactory.formatPeriodLabel(periodCode, forecast.start),
                        isCurrentPeriod = false,
                        hasBackground = false
                    )
                }
                // This is the same copy as in the spot-price branch, but with fixed °C units and
                // transparent color stops at 0 and 1.
                tempChartState.copy(
                    currentSpotPriceIndex = state.energyChart.currentSpotPriceIndex,
                    clickedSpotPriceIndex = state.energyChart.clickedSpotPriceIndex,
                    title = "",
                    subtitle = "",
                    selectedValueLabel = "",
                    selectedPeriodLabel = "",
                    chartUnits = "°C",
                    points = temperaturePoints,
                    yAxisLabels = EnergyChartFactory.buildYAxisLabels(temperaturePoints),
                    xAxisLabels = emptyList(),
                    graphLimits = GraphLimits(0f, 100f, 0, max(1, 0), 0f),
                    graphVisuals = viewModel.mapper.buildChartColors(
                        chartColorStops = mapOf(0f to Color.Transparent, 1f to Color.Transparent)
                    )
                )
            },
        )
    }
}
