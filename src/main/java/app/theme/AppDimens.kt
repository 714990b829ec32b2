package app.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The bottom sheets' spacing (showModalDialog, showFooterBar): the drag handle's gaps and the sheet's padding. */
object AppDimens {
    val handleTopPadding: Dp = 12.dp
    val handleBottomPadding: Dp = 12.dp
    val sheetBottomPadding: Dp = 24.dp
    val sheetHorizontalPadding: Dp = 16.dp
}
