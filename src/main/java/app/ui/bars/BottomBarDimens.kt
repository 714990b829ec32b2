package app.ui.bars

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Measures of the home screen's bottom tab bar. */
object BottomBarDimens {

    /** The bar's height: content above it keeps this much clear of the bottom edge. */
    val height: Dp = 70.dp
}
