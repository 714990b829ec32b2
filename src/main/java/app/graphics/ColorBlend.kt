package app.graphics

import androidx.core.graphics.ColorUtils

/** Colour mixing for the circular level surfaces (ComposeRangeUtils.SurfaceCard). */
object ColorBlend {
    /** [from] blended towards [to] by [ratio] (0 gives [from], 1 gives [to]), as ARGB ints. */
    fun blend(ratio: Float, from: Int, to: Int): Int = ColorUtils.blendARGB(from, to, ratio)
}
