package ya

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * Constant constraint blocks of the image preview's constraint layout (app.dashboard.ui.DeviceItemContent's last
 * kind), under the shrunk names it reads them by: [X] the background, over the whole parent; [Y] the thumbnail, at the
 * parent's end and centred vertically.
 */
object e {
    @JvmField
    val X: (Any?) -> Unit = { p1 ->
        val scope = p1 as ConstrainScope
        scope.linkTo(scope.parent.start, scope.parent.top, scope.parent.end, scope.parent.bottom)
        scope.width = Dimension.fillToConstraints
        scope.height = Dimension.fillToConstraints
    }

    @JvmField
    val Y: (Any?) -> Unit = { p1 ->
        val scope = p1 as ConstrainScope
        scope.end.linkTo(scope.parent.end)
        scope.centerVerticallyTo(scope.parent)
    }
}
