package app.elevation

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** How far raised surfaces stand out: the standard elevation of a card or chip over the screen. */
object ElevationTokens {
    val standard: Dp = 2.dp
}
