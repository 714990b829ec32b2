@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.graphics

import android.graphics.PorterDuff
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toAndroidBlendMode
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.toPorterDuffMode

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

    /** The ARGB int of the packed colour [color] (Compose's Color.toArgb()), for platform colour filters. */
    @JvmStatic
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()

    /**
     * The platform PorterDuff mode of the Compose blend mode whose raw value is [blendMode] (5 is SrcIn),
     * as the tint filters below API 29 build it (DeviceHelper, TintedIconAction).
     */
    @JvmStatic
    fun toPorterDuffMode(blendMode: Int): PorterDuff.Mode = BlendMode(blendMode).toPorterDuffMode()

    /**
     * The platform filter (API 29 and up) that tints with the packed colour [color] in the Compose blend mode whose raw
     * value is [blendMode]: what Compose's BlendModeColorFilter builds on these releases (DeviceHelper, TintedIconAction).
     */
    @JvmStatic
    fun createBlendModeFilter(color: Long, blendMode: Int): android.graphics.ColorFilter =
        android.graphics.BlendModeColorFilter(toArgb(color), BlendMode(blendMode).toAndroidBlendMode())

    /**
     * Compose's tint filter for the packed colour [color] and raw blend mode [blendMode], holding the platform [filter]
     * built for them (the constructor Compose's own BlendModeColorFilter(color, blendMode) calls; not callable from Java).
     */
    @JvmStatic
    fun blendModeColorFilter(color: Long, blendMode: Int, filter: android.graphics.ColorFilter): BlendModeColorFilter =
        BlendModeColorFilter(Color(color.toULong()), BlendMode(blendMode), filter)
}
