/*
 * Widget state for the spot price graph: its points, the min and max of the value range, the
 * current price index and label, and the card callbacks.
 */
package app.energy5

import app.purifier.ui.PreviewEnergyPricePoint
import ui.text.GroupTitle

data class SpotPriceGraphItem(
    val isLoading: Boolean,
    val currentPriceLabel: GroupTitle,
    val currentPriceIndex: Int,
    val graphMinValue: Float,
    val graphMaxValue: Float,
    val graphValues: List<PreviewEnergyPricePoint>,
    val onDetailsClick: () -> Unit,
    val onRefreshClick: () -> Unit
) : EnergyDashboardItem()
