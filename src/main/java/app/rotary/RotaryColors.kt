package app.rotary

import androidx.compose.ui.graphics.Color
import app.tokens.ColorPalette

/** Colours of the rotary remote's screens, which are drawn on a dark background: the secondary (light grey) text. */
object RotaryColors {
    val Secondary: Color = Color(ColorPalette.greyDFDFDF.toULong())
}
