package app.ui.compose5

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.energy5.ComparisonBar
import app.energy5.EnergyDashboardViewModel
import app.energy5.EnergyHomeState
import app.energy5.GoToEnergyStart
import app.energy5.GoToPostalCode
import app.energy5.PoaStateAction
import app.energy5.SpotPriceRangeItem
import app.energy6.needsAttention
import app.purifier.ui.PreviewEnergyPricePoint
import app.tokens.DarkSkapaColors
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui2.PoaStateIndicator
import com.selravik.system2.R
import com.selravik.system2.domain.model.home.energy.PoaState
import energy.analytics2.PoaFlowTracker
import ui.text.GroupTitle

// The energy dashboard's widgets and reads (ScreenLayoutUtils.ErrorScreen / EnergyContent). Each widget is an
// ActionCard on the widgets' background: a tap opens its details, a refresh icon stands in while it has no figures.

/** The widgets' card background. */
private const val WIDGET_BACKGROUND = 2131099790

/** The text colour on the widgets' background. */
private val widgetText: Color get() = DarkSkapaColors.darkColors.titleText

/**
 * This month's electricity use ([monthlyConsumption]) with the month's forecast below it ([lastMonthAmount]), marked
 * as an estimate when [estimatedUsage] or [hasForecast] say the figure is one.
 */
@Composable
fun MonthlyConsumptionCard(
    modifier: Modifier,
    isLoading: Boolean,
    hasForecast: Boolean,
    monthlyConsumption: String?,
    estimatedUsage: Boolean,
    lastMonthAmount: String?,
    onRefreshClick: () -> Unit,
    onDetailsClick: () -> Unit,
) = ActionCard(
    showBadge = false,
    isLoading = isLoading,
    showRefresh = !isLoading && monthlyConsumption == null,
    title = stringResource(R.string.energy_dashboard_month_title),
    backgroundColorRes = WIDGET_BACKGROUND,
    onClick = onDetailsClick,
    onRefresh = onRefreshClick,
    modifier = modifier,
) {
    Column {
        Text(monthlyConsumption.orEmpty(), style = LocalAppTypography.current.heading.regular, color = widgetText)
        lastMonthAmount?.let { Text(it, style = LocalAppTypography.current.body.small, color = widgetText) }
        if (estimatedUsage || hasForecast) {
            Text(stringResource(R.string.energy_dashboard_estimate), style = LocalAppTypography.current.body.small, color = widgetText)
        }
    }
}

/**
 * The spot price now ([period], in its unit [description]) within today's range, [min] to [max]: the bar shows how far
 * the price lies between them ([min2current] below it, [current2max] above it). [hasUsage]: no price yet.
 */
@Composable
fun SpotPriceRangeCard(
    period: GroupTitle,
    description: GroupTitle,
    min: GroupTitle,
    max: GroupTitle,
    selectedIndex: Float?,
    min2current: Float?,
    current2max: Float?,
    isLoading: Boolean,
    hasUsage: Boolean,
    modifier: Modifier,
    onRefreshClick: () -> Unit,
    onDetailsClick: () -> Unit,
) = ActionCard(
    showBadge = false,
    isLoading = isLoading,
    showRefresh = !isLoading && hasUsage,
    title = stringResource(R.string.energy_dashboard_spot_price_title),
    backgroundColorRes = WIDGET_BACKGROUND,
    onClick = onDetailsClick,
    onRefresh = onRefreshClick,
    modifier = modifier,
) {
    Column(verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)) {
        Row(verticalAlignment = Alignment.Bottom) {
            Text(period.asString(), style = LocalAppTypography.current.heading.regular, color = widgetText)
            Text(
                description.asString(),
                modifier = Modifier.padding(start = Dimens.itemSpacing),
                style = LocalAppTypography.current.body.small,
                color = widgetText,
            )
        }
        if (selectedIndex != null && min2current != null && current2max != null && min2current + current2max > 0f) {
            LinearProgressIndicator(
                progress = { min2current / (min2current + current2max) },
                modifier = Modifier.fillMaxWidth(),
            )
        }
        Row(Modifier.fillMaxWidth()) {
            Text(min.asString(), modifier = Modifier.weight(1f), style = LocalAppTypography.current.body.small, color = widgetText)
            Text(max.asString(), style = LocalAppTypography.current.body.small, color = widgetText)
        }
    }
}

/**
 * Today's prices as bars between [min] and [max] ([graphValues]; the bar at [currentIndex] is the price now, drawn
 * full), under the price now ([period]). [hasPrices]: no price yet.
 */
@Composable
fun SpotPriceGraphCard(
    period: GroupTitle,
    graphValues: List<PreviewEnergyPricePoint>,
    currentIndex: Int,
    min: Float,
    max: Float,
    isLoading: Boolean,
    hasPrices: Boolean,
    modifier: Modifier,
    onRefreshClick: () -> Unit,
    onDetailsClick: () -> Unit,
) = ActionCard(
    showBadge = false,
    isLoading = isLoading,
    showRefresh = !isLoading && hasPrices,
    title = stringResource(R.string.energy_dashboard_prices_title),
    backgroundColorRes = WIDGET_BACKGROUND,
    onClick = onDetailsClick,
    onRefresh = onRefreshClick,
    modifier = modifier,
) {
    val barColor = widgetText
    Column(verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)) {
        Text(period.asString(), style = LocalAppTypography.current.heading.regular, color = widgetText)
        Canvas(Modifier.fillMaxWidth().height(64.dp)) {
            if (graphValues.isEmpty()) return@Canvas
            val range = (max - min).takeIf { it > 0f } ?: 1f
            val slot = size.width / graphValues.size
            graphValues.forEachIndexed { index, point ->
                val fraction = (((point.value ?: min) - min) / range).coerceIn(0f, 1f)
                val barHeight = size.height * fraction
                drawRect(
                    color = if (index == currentIndex) barColor else barColor.copy(alpha = 0.4f),
                    topLeft = Offset(index * slot + slot * 0.15f, size.height - barHeight),
                    size = Size(slot * 0.7f, barHeight),
                )
            }
        }
    }
}

/** The power-of-attorney panel under the widgets: its state; a tap takes its next step (PoaStateAction). */
@Composable
internal fun PoaStateAction(state: EnergyHomeState, viewModel: EnergyDashboardViewModel) =
    PoaStateIndicator(
        modifier = Modifier.padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.itemSpacing),
        isLoading = state.showPoaLoader,
        isExpanded = false,
        poaState = state.poaState,
        onClick = PoaStateAction(viewModel, state, 1),
    )

/**
 * The header's Connect: while the home isn't connected (its power of attorney not set or not connected), the energy
 * start, where the member signs in and the home is connected; else the power of attorney's next step for [state] (as
 * the panel's tap).
 */
internal fun EnergyDashboardViewModel.onConnectClick(state: EnergyHomeState) =
    if (state.poaState == PoaState.NotSet || state.poaState == PoaState.NotConnected) sendEvent(GoToEnergyStart)
    else PoaStateAction(this, state, 1).invoke()

/** The header's Set up my home: the home's energy profile, from its postal code step. */
fun EnergyDashboardViewModel.onConnectMyClick() {
    sendEvent(GoToPostalCode)
}

/** The spot price widget's price now and its unit, under the names the dashboard reads them by. */
internal val SpotPriceRangeItem.periodLabel: GroupTitle get() = valueLabel
internal val SpotPriceRangeItem.descriptionLabel: GroupTitle get() = unit

/** A comparison bar's start label, value and end label, as the comparison card's bar labels take them. */
val ComparisonBar.first: GroupTitle get() = label
val ComparisonBar.second: Float get() = value
val ComparisonBar.third: GroupTitle get() = endLabel

/** The dashboard's failure flag, loading (the power-of-attorney loader) and whether the home's data is connected. */
val EnergyHomeState.somethingWentWrong: Boolean get() = showSomethingWentWrong
val EnergyHomeState.isLoading: Boolean get() = showPoaLoader
val EnergyHomeState.isConnected: Boolean get() = poaState == PoaState.Ok

/** Whether the power-of-attorney panel shows: while the power of attorney asks something of the user. */
fun PoaState.Companion.isActive(state: PoaState): Boolean = state.needsAttention

/**
 * The dashboard's one-off events (app.energy5.EnergyAction: a widget's details, the postal code step, the power-of-attorney
 * web flow) go to the screen's action handler (app.rooms.ui.ActionHandler kind 21), which opens them from [context] and
 * tracks the power-of-attorney flow with the dashboard's [state].
 */
fun PoaFlowTracker.track(effect: Any?, context: android.content.Context, state: EnergyHomeState) =
    app.rooms.ui.ActionHandler(this, context, androidx.compose.runtime.mutableStateOf(state), 21).invoke(effect)
