package app.tokens

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Side lengths of the square small and large icon buttons. */
object IconButtonSizes {
    val small: Dp = 32.dp
    val large: Dp = 48.dp
}
