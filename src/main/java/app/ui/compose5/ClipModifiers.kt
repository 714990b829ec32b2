package app.ui.compose5

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/** Clipping steps in the form the hand-lowered cards call them. */
object ClipModifiers {

    /** [modifier] clipped to a rectangle with corners rounded by [cornerRadius]. */
    @JvmStatic
    fun clip(modifier: Modifier, cornerRadius: Dp): Modifier = modifier.clip(RoundedCornerShape(cornerRadius))

    /** [modifier] clipped to [shape]. */
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
