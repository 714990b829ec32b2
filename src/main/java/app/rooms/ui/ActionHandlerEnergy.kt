package app.rooms.ui

import androidx.compose.ui.graphics.Color
import app.energy.chart.GraphVisuals
import app.energy.usage.ConsumptionBar
import app.energy.usage.ConsumptionChartState
import app.energy.usage.ConsumptionPoint
import app.energy.usage.EnergyChartFactory
import app.energy.usage.EnergyUsageState
import app.energy.usage.TortaTixUsageViewModel
import app.ui3.GraphLimits
import com.selravik.system2.domain.model.home.energy.EnergyConsumptionPeriod
import com.selravik.system2.screen.energy.details.usage.TortaTixUsageModels.GraphResolution
import com.selravik.system2.screen.energy.details.usage.TortaTixUsageModels.Overlay
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import app.energy6.EnergyConsumption
import kotlinx.datetime.LocalDate
import app.energy.usage.period as graphPeriod
import app.energy.usage.colorsPrimaryFill

// The forms in which ActionHandler kind 7 (usage data applied to the energy usage chart) reads and
// fills the usage screen's states; each lands in the field of the state that holds it.

/** The usage view model's chart factory (its mapper). */
internal val TortaTixUsageViewModel.chartFactory: EnergyChartFactory get() = mapper

/** The usage screen's selected graph resolution. */
internal val EnergyUsageState.resolution: GraphResolution get() = selectedResolution

/** The consumption period one graph of this resolution shows. */
internal val GraphResolution.period: EnergyConsumptionPeriod get() = graphPeriod

/** An instant against a point's local start or end (kind 7's raw points), in the device's time zone. */
internal fun Instant.a(other: LocalDateTime): Int = compareTo(other.toInstant(TimeZone.currentSystemDefault()))

/** A point's local start or end against an instant (kind 7's period filter), in the device's time zone. */
internal fun LocalDateTime.a(other: Instant): Int = toInstant(TimeZone.currentSystemDefault()).compareTo(other)

/** Color.copy(alpha) under the shrunk static name kind 7's fill gradient calls (Color.b(color, alpha)). */
internal fun Color.Companion.b(color: Color, alpha: Float): Color = color.copy(alpha = alpha)

/** A loaded consumption point's estimate flag under the name kind 7 reads it by. */
internal val EnergyConsumption.isEstimated: Boolean get() = isEstimate

/**
 * A loaded consumption point's forecast flag, under the name kind 7 reads it by: the current
 * period's bar is highlighted while its value is a forecast.
 */
internal val EnergyConsumption.isPeak: Boolean get() = isForecast

/** The range title of [date] at [resolution] (as the empty graph titles it). */
internal fun EnergyChartFactory.Companion.title(resolution: GraphResolution, date: LocalDate): String =
    formatDateTitle(resolution, date)

/** The chart's value labels (its y axis) for [bars], from 0 to the highest value. */
internal fun EnergyChartFactory.Companion.markers(bars: List<ConsumptionBar>): List<String> =
    buildYAxisLabels(bars.map { it.toPoint() })

/** The chart's colours from its line and fill gradients (as styleWithHighlight builds them). */
internal fun EnergyChartFactory.chartStyle(
    lineGradient: List<Pair<Float, Color>>,
    fillGradient: List<Pair<Float, Color>>,
): GraphVisuals = buildChartColors(lineGradient, fillGradient)

/** The chart with no usage data for [date] at [resolution] (the factory's empty graph). */
internal fun EnergyChartFactory.emptyChart(default: ConsumptionChartState, date: LocalDate, resolution: GraphResolution): ConsumptionChartState =
    emptyGraph(default, date, resolution)

/** One bar as the chart draws it: a current bar is the current period, a highlighted bar gets a background. */
private fun ConsumptionBar.toPoint(): ConsumptionPoint = ConsumptionPoint(
    isEstimated = isEstimated,
    value = value,
    valueLabel = valueText,
    periodLabel = periodLabel,
    isCurrentPeriod = isCurrent,
    hasBackground = isHighlighted,
)

/**
 * The usage chart once data is applied: [selectedIndex] is the selected bar, [highlightedIndex] the
 * marked one, [title] the range title, the min, max and average labels the range's value labels,
 * [unitLabel] the chart's unit, [bars] its points, [totalLabel] the range total, [markers] and
 * [axisLabels] the value (y) and period (x) axis labels, [axisRange] its limits and [style] its colours.
 */
internal fun ConsumptionChartState.copy(
    selectedIndex: Int,
    highlightedIndex: Int,
    title: String,
    minLabel: String,
    maxLabel: String,
    averageLabel: String,
    unitLabel: String,
    bars: List<ConsumptionBar>,
    totalLabel: String?,
    markers: List<String>,
    axisLabels: List<String>,
    axisRange: GraphLimits,
    style: GraphVisuals?,
): ConsumptionChartState = copy(
    clickedSpotPriceIndex = selectedIndex,
    currentSpotPriceIndex = highlightedIndex,
    currentDateRangeTitle = title,
    currentDateRangeMinPriceLabel = minLabel,
    currentDateRangeMaxPriceLabel = maxLabel,
    currentDateRangeAvgPriceLabel = averageLabel,
    chartUnits = unitLabel,
    points = bars.map { it.toPoint() },
    totalAmount = totalLabel,
    yAxisLabels = markers,
    xAxisLabels = axisLabels,
    graphLimits = axisRange,
    graphVisuals = style,
)

/**
 * The usage state once data is applied: loading (or refreshing) flag, [hasData] clears the error,
 * [isChartVisible] hides the "graph unavailable" note, [title] is the range shown, [date] the
 * selected date, [chart] the energy chart and [overlay] the selected overlay (its chart is dropped
 * with it when it is None). The state keeps no selected point, so [selectedPoint] can only be the
 * null that clears one.
 */
internal fun EnergyUsageState.copy(
    isLoading: Boolean,
    isRefreshing: Boolean,
    hasData: Boolean,
    isChartVisible: Boolean,
    title: String?,
    date: LocalDate,
    chart: ConsumptionChartState,
    @Suppress("UNUSED_PARAMETER") selectedPoint: Nothing?,
    overlay: Overlay,
): EnergyUsageState = copy(
    isLoading = isLoading || isRefreshing,
    isError = !hasData,
    showGraphUnavailable = !isChartVisible,
    currentDateRange = title,
    selectedDate = date,
    energyChart = chart,
    selectedOverlay = overlay,
    overlayChart = if (overlay == Overlay.None) null else overlayChart,
)

/** A bar's period label (its start at the graph's period, e.g. "14:00 -14:59" for an hour), as the overlays label theirs. */
internal fun EnergyChartFactory.Companion.periodLabel(period: EnergyConsumptionPeriod, start: LocalDateTime): String =
    formatPeriodLabel(period, start)

/** The palette's primary fill (DarkSkapaColors.darkColors.a(): the dark palette's, as EnergyChartFactory's gradient ends read it). */
internal fun app.tokens.SkapaColors.a(): app.energy.usage.PrimaryFill = colorsPrimaryFill

/** The fill's full-strength colour (its thick form). */
internal fun app.energy.usage.PrimaryFill.a(): Color = thick
