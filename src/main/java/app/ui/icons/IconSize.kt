package app.ui.icons

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Sizes icons are drawn at: the small one of an inline hint. */
object IconSize {
    val small: Dp = 16.dp
}
