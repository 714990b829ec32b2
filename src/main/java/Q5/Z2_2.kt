package Q5

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Shadow modifiers under the shrunk name the files call them by (compose ui's ShadowKt, merged into Q5 beside
 * ClipKt): the defaults form with the clip and ambient colour left at their defaults.
 */
object Z2_2 {

    /**
     * [shadow] of [elevation] dp in [spotColor]; [mask] marks the values left at their defaults (2: the shape,
     * so a rectangle; 16: the spot colour, so the default shadow colour).
     */
    @JvmStatic
    fun c(modifier: Modifier, elevation: Float, shape: Shape?, spotColor: Color, mask: Int): Modifier =
        modifier.shadow(
            elevation = elevation.dp,
            shape = if (mask and 2 != 0 || shape == null) RectangleShape else shape,
            ambientColor = DefaultShadowColor,
            spotColor = if (mask and 16 != 0) DefaultShadowColor else spotColor,
        )
}
