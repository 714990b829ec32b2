package A0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * The Compose shape factories (RoundedCornerShapeKt) under the shrunk name the first commit's lowered code
 * calls them by, with their Dp sizes as the plain dp values the lowered code holds: a = one size for every
 * corner, b = the four-corner form (top start, top end, bottom end, bottom start).
 */
object e {
    fun a(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

    /** [a] for a size already in Dp (a spacing token). */
    fun a(size: androidx.compose.ui.unit.Dp): RoundedCornerShape = RoundedCornerShape(size)

    fun b(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): RoundedCornerShape =
        RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)
}
