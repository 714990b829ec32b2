package app.energy.usage

import androidx.compose.ui.graphics.Color
import app.energy.chart.GraphVisuals
import app.tokens.SkapaColors
import app.ui3.ChartAxis
import app.ui3.GraphLimits

/**
 * The forms in which EnergyChartFactory and ChartStateUpdate fill a ConsumptionChartState, under
 * the names they give its fields: each lands in the field of the state that holds it.
 */

/**
 * The empty graph's form (EnergyChartFactory.emptyGraph): selectedIndex and markerIndex are the
 * clicked and current spot-price indices, dateTitle the range title, unit the chart's units,
 * entries its points, axis its limits; the consumption, cost, comparison and minimum texts are the
 * total and the average, maximum and minimum price labels shown with it.
 */
fun ConsumptionChartState.copy(
    selectedIndex: Int = clickedSpotPriceIndex,
    markerIndex: Int = currentSpotPriceIndex,
    dateTitle: String = currentDateRangeTitle,
    consumptionText: String? = totalAmount,
    costText: String = currentDateRangeAvgPriceLabel,
    comparisonText: String = currentDateRangeMaxPriceLabel,
    minimumText: String = currentDateRangeMinPriceLabel,
    unit: String = chartUnits,
    entries: List<ConsumptionPoint> = points,
    yAxisLabels: List<String> = this.yAxisLabels,
    xAxisLabels: List<String> = this.xAxisLabels,
    axis: ChartAxis,
    graphVisuals: GraphVisuals? = this.graphVisuals,
): ConsumptionChartState = copy(
    clickedSpotPriceIndex = selectedIndex,
    currentSpotPriceIndex = markerIndex,
    currentDateRangeTitle = dateTitle,
    totalAmount = consumptionText,
    currentDateRangeAvgPriceLabel = costText,
    currentDateRangeMaxPriceLabel = comparisonText,
    currentDateRangeMinPriceLabel = minimumText,
    chartUnits = unit,
    points = entries,
    yAxisLabels = yAxisLabels,
    xAxisLabels = xAxisLabels,
    graphLimits = GraphLimits(axis.minValue, axis.maxValue, axis.firstSlot, axis.slotCount, axis.baselineValue),
    graphVisuals = graphVisuals,
)

/**
 * The overlay chart's form (ChartStateUpdate, spot price and temperature overlays): title is the
 * range title, subtitle the range, selectedValueLabel the total shown for the selection and
 * selectedPeriodLabel the minimum price label.
 */
fun ConsumptionChartState.copy(
    currentSpotPriceIndex: Int = this.currentSpotPriceIndex,
    clickedSpotPriceIndex: Int = this.clickedSpotPriceIndex,
    title: String,
    subtitle: String? = currentDateRange,
    selectedValueLabel: String? = totalAmount,
    selectedPeriodLabel: String = currentDateRangeMinPriceLabel,
    chartUnits: String = this.chartUnits,
    points: List<ConsumptionPoint> = this.points,
    yAxisLabels: List<String> = this.yAxisLabels,
    xAxisLabels: List<String> = this.xAxisLabels,
    graphLimits: GraphLimits = this.graphLimits,
    graphVisuals: GraphVisuals? = this.graphVisuals,
): ConsumptionChartState = copy(
    currentSpotPriceIndex = currentSpotPriceIndex,
    clickedSpotPriceIndex = clickedSpotPriceIndex,
    currentDateRangeTitle = title,
    currentDateRange = subtitle,
    totalAmount = selectedValueLabel,
    currentDateRangeMinPriceLabel = selectedPeriodLabel,
    chartUnits = chartUnits,
    points = points,
    yAxisLabels = yAxisLabels,
    xAxisLabels = xAxisLabels,
    graphLimits = graphLimits,
    graphVisuals = graphVisuals,
)

/** A palette's fills of its primary colour: thick = the primary colour at full strength. */
class PrimaryFill(val thick: Color)

/** The primary fill of this palette (EnergyChartFactory's gradient ends). */
val SkapaColors.colorsPrimaryFill: PrimaryFill
    get() = PrimaryFill(Color(interactivePrimaryBgDefault.toULong()))

/**
 * The usage state once an overlay (spot price or temperature) is loaded, in ChartStateUpdate's form:
 * the state keeps one loading flag, which the overlay loads set too (EnergyStateReducer 29), so
 * the screen shows loading while either flag is set.
 */
internal fun EnergyUsageState.copy(
    isLoading: Boolean = this.isLoading,
    isOverlayLoading: Boolean,
    selectedOverlay: com.selravik.system2.screen.energy.details.usage.TortaTixUsageModels.Overlay = this.selectedOverlay,
    energyChart: ConsumptionChartState = this.energyChart,
    overlayChart: ConsumptionChartState? = this.overlayChart,
): EnergyUsageState = copy(
    isLoading = isLoading || isOverlayLoading,
    selectedOverlay = selectedOverlay,
    energyChart = energyChart,
    overlayChart = overlayChart,
)
