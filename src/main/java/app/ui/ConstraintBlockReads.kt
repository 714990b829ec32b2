package app.ui

import app.energy5.ComparisonBar
import app.energy5.ConsumptionComparisonItem
import app.energy5.EnergyDashboardItem
import app.energy5.EnergyHomeState
import app.energy6.ConsumptionComparison

// The names ConstraintBlock's state branch (the dashboard's comparison card update) reads.

/** The comparison target's figure: the similar homes' average (the card's target bar). */
internal val ConsumptionComparison.value: Int get() = averageHomeEstimate

/** The dashboard's items (its widgets). */
internal val EnergyHomeState.items: List<EnergyDashboardItem> get() = widgets

/** The state with the dashboard's items replaced. */
internal fun EnergyHomeState.copy(items: List<EnergyDashboardItem>): EnergyHomeState = copy(widgets = items)

/** The comparison card loaded: its bars, and whether this home's figure is an estimate (the item's estimate flag). */
internal fun ConsumptionComparisonItem.copy(isLoading: Boolean, isEstimated: Boolean, bars: List<ComparisonBar>) =
    copy(isLoading = isLoading, estimate = isEstimated, bars = bars)
