package app.ui2

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * A solid [color] border of [width] around [shape]: the form of app.ui.compose5's borderWithColor for
 * callers that hold a theme [Color] (AppTheme.colors ...) rather than its packed Long.
 */
fun Modifier.borderWithColor(width: Dp, color: Color, shape: Shape): Modifier = this.border(width, color, shape)
