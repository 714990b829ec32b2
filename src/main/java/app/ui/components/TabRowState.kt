package app.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// The tab row's pieces (app.ui.widgets.TabComposables, its lowered lambdas TabLambda, TabIndicatorLambda and
// ListItemLambda kind 0).

/** A tab row's look: its background, its tabs' content colour and the selected tab's indicator colour. */
data class TabRowState(val containerColor: Color, val contentColor: Color, val indicatorColor: Color)

/** An item a tab row shows as one tab: its [label]. */
interface SelectableItem {
    val label: String
}

/** The tabs' spacing: a gap between neighbouring tabs, none at the row's two ends. */
object TabItemDefaults {
    fun itemPadding(position: Int, count: Int): PaddingValues =
        PaddingValues(start = if (position == 0) 0.dp else 4.dp, end = if (position == count - 1) 0.dp else 4.dp)
}
