package app.chart

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Defaults of the energy charts: the height of the comparison card's label-chip chart. */
object ChartDefaults {
    val height: Dp = 160.dp
}
