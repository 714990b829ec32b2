package X5

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** The brush factories the shrinker merged here, as the chart's labels renderer (app.ui3) calls them. */
object y_2 {
    /**
     * A horizontal gradient through [colorStops] (offset to colour) from [startX] to [endX]; bit 8 of [defaults]
     * leaves the tile mode out (clamp).
     */
    @JvmStatic
    fun e(colorStops: Array<Pair<Float, Color>>, startX: Float, endX: Float, defaults: Int): Brush =
        Brush.horizontalGradient(*colorStops, startX = startX, endX = endX)
}
