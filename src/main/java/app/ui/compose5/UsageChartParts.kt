package app.ui.compose5

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.energy.usage.ConsumptionChartState
import app.energy.usage.LineSeriesPainter
import app.energy.usage.UsageBarChart
import app.ui2.AppTheme
import app.ui3.ChartAxis
import app.ui3.ChartSpace
import com.selravik.system2.R
import com.selravik.system2.screen.energy.details.usage.TortaTixUsageModels.Overlay

/**
 * The selected period's figures above the usage chart: the [dateLabel], its lowest, highest and
 * average values, and the total ([startTime], the amount) under its label ([endTime]). While
 * [isLoading], or when the flag [scrollEnabled] (the usage screen hands its error state) is set, the figures show a dash.
 */
@Composable
fun SelectedPointDetails(
    modifier: Modifier?,
    dateLabel: String,
    minimumValue: String,
    maximumValue: String,
    averageValue: String,
    isLoading: Boolean,
    scrollEnabled: Boolean,
    startTime: String?,
    endTime: String,
) {
    val hidden = isLoading || scrollEnabled
    fun shown(value: String?) = if (hidden || value.isNullOrEmpty()) "–" else value
    Column(
        modifier = (modifier ?: Modifier).fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Text(dateLabel, style = MaterialTheme.typography.titleMedium, color = AppTheme.colors().textPrimary)
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            listOf(minimumValue, maximumValue, averageValue).forEach {
                Text(shown(it), style = MaterialTheme.typography.bodyMedium, color = AppTheme.colors().textSecondary)
            }
        }
        Text("$endTime: ${shown(startTime)}", style = MaterialTheme.typography.bodyMedium, color = AppTheme.colors().textPrimary)
    }
}

/**
 * The usage chart: the bars of [overlayschartjsData] (the energy chart) and, over them, the
 * [overlays] line: the bars' average (dashed, with its [average] label and [unit]) or the loaded
 * overlay chart [chartjsData] (spot prices, temperatures) joined slot to slot. A tap selects the bar
 * under it ([onSelect] gets its index). A progress indicator while [isLoading]; after a failed
 * load, a retry button ([onRetry]).
 */
@Composable
fun UsageChart(
    isLoading: Boolean,
    chartjsData: ConsumptionChartState?,
    overlays: Overlay,
    overlayschartjsData: ConsumptionChartState,
    average: String,
    unit: String,
    onRetry: () -> Unit,
    onSelect: (Int) -> Unit,
) {
    val colors = AppTheme.colors()
    val chart = overlayschartjsData
    Box(modifier = Modifier.fillMaxWidth().height(220.dp), contentAlignment = Alignment.Center) {
        when {
            isLoading -> CircularProgressIndicator()
            chart.isError -> TextButton(onClick = onRetry) { Text(stringResource(R.string.retry_button)) }
            else -> {
                val count = chart.points.size.coerceAtLeast(1)
                val limits = chart.graphLimits
                val axis = ChartAxis(limits.min, if (limits.max > limits.min) limits.max else limits.min + 1f, 0, count, limits.origin)
                Canvas(
                    modifier = Modifier.fillMaxSize().pointerInput(count) {
                        detectTapGestures { tap -> onSelect((tap.x / (size.width.toFloat() / count)).toInt().coerceIn(0, count - 1)) }
                    },
                ) {
                    val space = ChartSpace(size, axis)
                    val fill = arrayOf(0f to colors.accent, 1f to colors.accent)
                    val estimated = arrayOf(0f to colors.disabled, 1f to colors.disabled)
                    UsageBarChart(
                        chart.points, colors.textPrimary, colors.accent, chart.currentSpotPriceIndex, colors.border,
                        fill, estimated, chart.clickedSpotPriceIndex, true,
                    ).draw(this, space)
                    when {
                        overlays == Overlay.Average ->
                            LineSeriesPainter(chart.points, colors.textPrimary, colors.textSecondary, -1, colors.border, -1, 0).draw(this, space)
                        overlays != Overlay.None && chartjsData != null ->
                            LineSeriesPainter(chartjsData.points, colors.warning, colors.textSecondary, -1, colors.border, -1, 1).draw(this, space)
                    }
                }
                if (overlays == Overlay.Average && average.isNotEmpty()) {
                    Text(
                        "$average $unit",
                        modifier = Modifier.align(Alignment.TopStart).padding(4.dp),
                        style = MaterialTheme.typography.labelSmall,
                        color = colors.textSecondary,
                    )
                }
            }
        }
    }
}

/**
 * [ShiftNavigation] in the form the energy usage screen calls it: no modifier ([modifier] null takes
 * the plain one) and the arrows' actions as [onPrevious] and [onNext].
 */
@Composable
@JvmName("ShiftNavigationWithActions")
internal fun ShiftNavigation(
    modifier: Modifier?,
    datePill: String?,
    hasPreviousShift: Boolean,
    hasNextShift: Boolean,
    isLoading: Boolean,
    showShiftSwitcher: Boolean,
    onPrevious: () -> Unit,
    onNext: () -> Unit,
) = ShiftNavigation(
    modifier ?: Modifier, datePill, hasPreviousShift, hasNextShift, isLoading, showShiftSwitcher,
    shiftDataBack = onPrevious, shiftDataForward = onNext,
)
