package shapes

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape

/** The circle shape, as the lowered round buttons clip to it. */
object Circles {
    val circle: Shape = CircleShape
}
