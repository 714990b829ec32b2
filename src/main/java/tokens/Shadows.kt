package tokens

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The shadow elevations the cards and menus are drawn with. */
object Shadows {
    val small: Dp = app.tokens.Elevations.card
    val medium: Dp = 4.dp
    val large: Dp = 8.dp
}
