package app.ui.components

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Spacing of an inline status icon before a label: the icon's size and offsets, and the label's minimum height. */
object SpacerHelper {
    val iconSize: Dp = 16.dp
    val iconTopPadding: Dp = 2.dp
    val iconEndPadding: Dp = 4.dp
    val spacing: Dp = 20.dp
}
