package app.tokens

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Sizes of the bottom sheets. */
object SheetDimens {
    /** The least height of a sheet's body, so a short one still leaves room for its controls. */
    val MinHeight: Dp = 240.dp
}
