package Ba

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * The constraint block of a device row's text column (dashboard.ui.DeviceItemContent builds kind 2): from the
 * [icon]'s end to the trailing box's start when the row has a trailing [slot], else to the parent's end; centred
 * vertically, as wide as that space.
 */
class s_2(
    private val icon: ConstrainedLayoutReference,
    private val slot: Any?,
    private val trailing: ConstrainedLayoutReference,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val scope = p1 as ConstrainScope
        scope.start.linkTo(icon.end)
        scope.end.linkTo(if (slot != null) trailing.start else scope.parent.end)
        scope.centerVerticallyTo(scope.parent)
        scope.width = Dimension.fillToConstraints
    }
}
