package chart

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Sizes of the energy charts. */
object ChartDimens {
    /** The least height of a chart's drawing area. */
    val height: Dp = 200.dp
}
