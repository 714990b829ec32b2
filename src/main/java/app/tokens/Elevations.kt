package app.tokens

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Elevations of the design system's surfaces: a card's. */
object Elevations {
    val card: Dp = 2.dp
}
