package app.shapes

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape

/** Shape tokens of the colour pickers: a colour swatch is a circle (app.ui.compose5.ColorSwatchItem). */
object Alignments {
    val swatchShape: Shape = CircleShape
}
