package dimens

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The horizontal bar chart of the settings screen: bar, label and value-marker sizes. */
object ChartDimens {
    val barSpacing: Dp = 8.dp
    val labelSpacing: Dp = 12.dp
    val startPadding: Dp = 12.dp
    val cornerRadius: Dp = 4.dp
    val stripeSpacing: Dp = 6.dp
    val stripeWidth: Dp = 2.dp
    val lineWidth: Dp = 8.dp
    val dotOuterRadius: Dp = 6.dp
    val dotStrokeWidth: Dp = 2.dp
    val dotInnerRadius: Dp = 3.dp
    val lineEndInset: Dp = 4.dp
}
