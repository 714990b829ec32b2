package Q5

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Border modifiers under the shrunk name the device-set editor calls them by (compose foundation's BorderKt). */
object h_2 {

    /** [border] in its compiled form: [width] in dp, [color] a packed [Color]. */
    @JvmStatic
    fun c(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)
}
