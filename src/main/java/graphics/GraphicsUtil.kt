package graphics

import android.graphics.PorterDuff
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb as composeToArgb

/** Graphics conversions for the tint filters that older Android releases build by hand. */
object GraphicsUtil {
    /** The plain rectangle shape that backgrounds are drawn in. */
    @JvmField
    val rectangleShape: Shape = RectangleShape

    /** [color] as an Android ARGB int. */
    @JvmStatic
    fun toArgb(color: Color): Int = color.composeToArgb()

    /** A packed Compose colour as an Android ARGB int. */
    @JvmStatic
    fun toArgb(color: Long): Int = Color(color.toULong()).composeToArgb()

    /** The platform mode of Compose's blend mode number [mode] (5 is SrcIn); other modes draw over. */
    @JvmStatic
    fun toPorterDuffMode(mode: Int): PorterDuff.Mode = when (mode) {
        0 -> PorterDuff.Mode.CLEAR
        1 -> PorterDuff.Mode.SRC
        2 -> PorterDuff.Mode.DST
        4 -> PorterDuff.Mode.DST_OVER
        5 -> PorterDuff.Mode.SRC_IN
        6 -> PorterDuff.Mode.DST_IN
        7 -> PorterDuff.Mode.SRC_OUT
        8 -> PorterDuff.Mode.DST_OUT
        9 -> PorterDuff.Mode.SRC_ATOP
        10 -> PorterDuff.Mode.DST_ATOP
        11 -> PorterDuff.Mode.XOR
        12 -> PorterDuff.Mode.ADD
        13 -> PorterDuff.Mode.MULTIPLY
        14 -> PorterDuff.Mode.SCREEN
        15 -> PorterDuff.Mode.OVERLAY
        16 -> PorterDuff.Mode.DARKEN
        17 -> PorterDuff.Mode.LIGHTEN
        else -> PorterDuff.Mode.SRC_OVER
    }
}
