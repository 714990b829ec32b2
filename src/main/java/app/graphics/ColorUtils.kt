package app.graphics

import androidx.compose.ui.graphics.Color

/**
 * Colour-word conversions for the Java colour tables (app.tokens.ColorPalette, SkapaColors): each
 * returns a colour in its packed form, the same Long as Compose's Color.value (see [ColorValue]).
 */
object ColorUtils {

    /** The packed colour of the ARGB word [argb]: alpha in bits 24-31, then red, green, blue. */
    @JvmStatic
    fun fromArgb(argb: Long): Long = Color(argb).value.toLong()

    /** The packed colour of the ARGB int [argb]; 0 is transparent black. */
    @JvmStatic
    fun fromInt(argb: Int): Long = Color(argb).value.toLong()
}
