/*
 * Dashboard item showing a spot price with min and max values and their labels, a loading flag,
 * and details and refresh callbacks.
 */
package app.energy5

import ui.text.GroupTitle

internal data class SpotPriceRangeItem(
    val isLoading: Boolean,
    val value: Float?,
    val valueLabel: GroupTitle,
    val unit: GroupTitle,
    val minLabel: GroupTitle,
    val minValue: Float?,
    val maxLabel: GroupTitle,
    val maxValue: Float?,
    val onDetailsClick: () -> Unit,
    val onRefreshClick: () -> Unit
) : EnergyDashboardItem()
