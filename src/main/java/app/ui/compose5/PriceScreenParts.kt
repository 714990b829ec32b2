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
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.energy.chart.DetailedEnergyPricePoint
import app.energy.chart.GraphVisuals
import app.ui2.AppTheme
import com.selravik.system2.R

/**
 * The date shift navigation in the form the prices screen calls it: the [dateTitle] pill between
 * the arrows ([onLeftClick] older, enabled by [isLeftEnabled]; [onRightClick] newer, enabled by
 * [isRightEnabled]), with the range's [timeTitle] and the focused price's time [startText] under it.
 */
@Composable
@JvmName("ShiftNavigationWithTitles")
internal fun ShiftNavigation(
    modifier: Modifier?,
    dateTitle: String?,
    timeTitle: String,
    startText: String,
    isLeftEnabled: Boolean,
    isRightEnabled: Boolean,
    onLeftClick: () -> Unit,
    onRightClick: () -> Unit,
) = Column(modifier = modifier ?: Modifier, horizontalAlignment = Alignment.CenterHorizontally) {
    ShiftNavigation(Modifier, dateTitle, isLeftEnabled, isRightEnabled, false, false, onLeftClick, onRightClick)
    if (timeTitle.isNotEmpty() || startText.isNotEmpty()) {
        Text(listOf(timeTitle, startText).filter { it.isNotEmpty() }.joinToString(" · "), color = AppTheme.colors().textSecondary)
    }
}

/**
 * The price in focus above the prices graph: the tapped price ([clickedSpotPrice]) or else the
 * current hour's ([currentSpotPrice], marked "Now" while [peakVisibility]), its value and time.
 * Blank while loading (not [isEnabled]) or after an error; a tap calls [onLeftClick] when given.
 */
@Composable
fun SpotPriceRow(
    currentSpotPrice: DetailedEnergyPricePoint?,
    clickedSpotPrice: DetailedEnergyPricePoint?,
    peakVisibility: Boolean,
    isEnabled: Boolean,
    hasError: Boolean,
    onLeftClick: (() -> Unit)?,
) {
    val point = clickedSpotPrice ?: currentSpotPrice
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp).alpha(if (isEnabled) 1f else 0.4f),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (point != null && !hasError) {
            Text(point.priceLabel.orEmpty(), style = MaterialTheme.typography.headlineSmall, color = AppTheme.colors().textPrimary)
            val time = if (clickedSpotPrice == null && peakVisibility) stringResource(R.string.price_now) else point.timeLabel
            if (onLeftClick != null) TextButton(onClick = onLeftClick) { Text(time) } else Text(time, color = AppTheme.colors().textSecondary)
        }
    }
}

/**
 * The prices graph: one bar per price of [graph] (preliminary prices in the preliminary colours,
 * the focused one in the selection colour), the [dataStart] and [dataEnd] labels under it. A tap
 * focuses the bar under it ([onCursorChanged]). A progress indicator while loading (not
 * [isEnabled]); after an error ([hasError]) a retry button ([onGraphTapped]).
 */
@Composable
fun GraphContent(
    graph: List<DetailedEnergyPricePoint>,
    isEnabled: Boolean,
    hasError: Boolean,
    hasLegend: Boolean,
    peakVisibility: Boolean,
    graphVisuals: GraphVisuals,
    dataStart: String,
    dataEnd: String,
    currentSpotPrice: DetailedEnergyPricePoint?,
    clickedSpotPrice: DetailedEnergyPricePoint?,
    onGraphTapped: () -> Unit,
    onCursorChanged: (Int) -> Unit,
) = Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
    Box(modifier = Modifier.fillMaxWidth().height(200.dp), contentAlignment = Alignment.Center) {
        when {
            !isEnabled -> CircularProgressIndicator()
            hasError -> TextButton(onClick = onGraphTapped) { Text(stringResource(R.string.retry_button)) }
            graph.isNotEmpty() -> {
                val values = graph.map { it.normalizedValue ?: it.value ?: 0f }
                val top = values.maxOrNull()?.takeIf { it > 0f } ?: 1f
                val bottom = minOf(0f, values.minOrNull() ?: 0f)
                val focused = graph.indexOf(clickedSpotPrice).takeIf { it >= 0 }
                    ?: graph.indexOf(currentSpotPrice).takeIf { peakVisibility && it >= 0 }
                val gridColor = AppTheme.colors().border
                Canvas(
                    modifier = Modifier.fillMaxSize().pointerInput(graph.size) {
                        detectTapGestures { tap -> onCursorChanged((tap.x / (size.width.toFloat() / graph.size)).toInt().coerceIn(0, graph.size - 1)) }
                    },
                ) {
                    val slot = size.width / graph.size
                    val zeroY = size.height * top / (top - bottom)
                    if (hasLegend) drawLine(gridColor, Offset(0f, zeroY), Offset(size.width, zeroY))
                    graph.forEachIndexed { index, point ->
                        val colors = when {
                            index == focused -> graphVisuals.selectionColors
                            point.isPreliminary -> graphVisuals.preliminaryGraphColors
                            values[index] < 0f -> graphVisuals.graphColors
                            else -> graphVisuals.dataColors
                        }
                        val y = size.height * (top - values[index]) / (top - bottom)
                        drawRect(
                            color = colors.lastOrNull() ?: Color.Gray,
                            topLeft = Offset(index * slot + slot * 0.15f, minOf(y, zeroY)),
                            size = Size(slot * 0.7f, kotlin.math.abs(zeroY - y)),
                        )
                    }
                }
            }
        }
    }
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(dataStart, style = MaterialTheme.typography.labelSmall, color = AppTheme.colors().textSecondary)
        Text(dataEnd, style = MaterialTheme.typography.labelSmall, color = AppTheme.colors().textSecondary)
    }
}

/** The status line under the prices graph: the range's [statusLabel] and the focused price's time [statusDate]. */
@Composable
fun StatusLabels(statusLabel: String, statusDate: String) = Row(
    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
    horizontalArrangement = Arrangement.SpaceBetween,
) {
    Text(statusLabel, style = MaterialTheme.typography.bodySmall, color = AppTheme.colors().textSecondary)
    Text(statusDate, style = MaterialTheme.typography.bodySmall, color = AppTheme.colors().textSecondary)
}

/** The prices graph's colour key ([StatusResultComposables.ShowColorGroups]) under the argument names the prices screen uses. */
@Composable
fun ShowColorGroups(graphVisuals: GraphVisuals, modifier: Modifier) = StatusResultComposables.ShowColorGroups(graphVisuals, modifier)

/**
 * The price summary of the prices screen: the range's lowest, highest and average price ([PriceSection], whose rows show a
 * placeholder in place of a price not there yet), or, when [showWarning], the [warningText] message; faded while
 * loading (not [isEnabled]).
 */
@Composable
fun PriceSection(
    isEnabled: Boolean,
    showWarning: Boolean,
    warningText: Int,
    minPrice: String,
    maxPrice: String,
    avgPrice: String,
    modifier: Modifier,
) = Box(modifier = modifier.alpha(if (isEnabled) 1f else 0.4f)) {
    if (showWarning) {
        Text(stringResource(warningText), color = AppTheme.colors().negative)
    } else {
        PriceSection(minPrice.isEmpty(), maxPrice.isEmpty(), maxPrice, minPrice, avgPrice, Modifier)
    }
}
