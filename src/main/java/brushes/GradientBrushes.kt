package brushes

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** Gradient brushes in the compiled form the hand-lowered cards build them (defaults mask last). */
object GradientBrushes {
    /**
     * A horizontal gradient through [colors] from [startX] to [endX]; bit 2 of [defaults] starts it at the left edge,
     * bit 4 ends it at the right edge (bits 8 and 16 keep the clamp tile mode).
     */
    @JvmStatic
    fun gradient(colors: List<Color>, startX: Float, endX: Float, defaults: Int): Brush = Brush.horizontalGradient(
        colors,
        startX = if (defaults and 2 != 0) 0f else startX,
        endX = if (defaults and 4 != 0) Float.POSITIVE_INFINITY else endX,
    )
}
