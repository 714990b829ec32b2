package corners

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

/** The rounded shapes the onboarding chips and badges are clipped to. */
object RoundedShapes {
    /** Every corner rounded by [radius]. */
    @JvmStatic
    fun rounded(radius: Dp): RoundedCornerShape = RoundedCornerShape(radius)

    /** A circle (corners rounded by half the size). */
    @JvmField
    val circle: RoundedCornerShape = CircleShape
}
