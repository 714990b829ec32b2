package Aa

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * The constraint block of an element placed between two others in its row (the hand-lowered constraint layouts build
 * it with the two neighbours: app.dashboard.ui.DeviceItemContent kind 5 - a device's name between its icon and its
 * check box -, kind 14 - the preview's middle picture between the background and the thumbnail -, and
 * dashboard.ui.DeviceItemContent kind 16 - a title between its icon and its rooms): from the [first]'s end to the
 * [second]'s start, centred vertically in the parent, as wide as that space.
 */
class k_2(
    private val first: ConstrainedLayoutReference,
    private val second: ConstrainedLayoutReference,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val scope = p1 as ConstrainScope
        scope.start.linkTo(first.end)
        scope.end.linkTo(second.start)
        scope.centerVerticallyTo(scope.parent)
        scope.width = Dimension.fillToConstraints
    }
}
