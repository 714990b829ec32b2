package Jd

import androidx.constraintlayout.compose.ConstrainScope

// Shrunk app names as app.ui.RoomItemContent gives them (package Jd).

/**
 * The constraint blocks without inputs of RoomItemContent variant 2's row: [Y] the icon at the parent's start,
 * [X] the trailing chevron at the parent's end, both centred vertically.
 */
object m {
    @JvmField
    val Y: (Any?) -> Unit = { scope ->
        with(scope as ConstrainScope) {
            start.linkTo(parent.start)
            centerVerticallyTo(parent)
        }
    }

    @JvmField
    val X: (Any?) -> Unit = { scope ->
        with(scope as ConstrainScope) {
            end.linkTo(parent.end)
            centerVerticallyTo(parent)
        }
    }
}
