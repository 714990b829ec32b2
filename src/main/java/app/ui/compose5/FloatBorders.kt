package app.ui.compose5

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * A border whose width is given in dp as a plain Float, as app.tokens.LayoutConstants holds the
 * stroke widths (ColorSwatchItem's selection outline: LayoutConstants.thin).
 */
fun Modifier.border(width: Float, color: Color, shape: Shape): Modifier = border(width.dp, color, shape)
