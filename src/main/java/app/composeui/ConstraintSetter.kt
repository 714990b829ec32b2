/*
 * Serves as a ready-made constrainAs block, because it is a function object taking a
 * ConstrainScope. The shared instances spread and center differ only in variant, which invoke
 * reads to pick how edges link to the parent.
 */
package app.composeui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import app.tokens.Dimens

// constrainAs blocks; the last argument of each link call is the default-argument mask.
class ConstraintSetter(
    private val variant: Int
) : Function1<ConstrainScope, Unit> {
    companion object {
        val spread = ConstraintSetter(0)
        val center = ConstraintSetter(1)
    }

    override fun invoke(scope: ConstrainScope) {
        val holder = scope.parent
        // Only 0 gives the spread layout; center's 1 and any other value take the margin branch.
        when (variant) {
            0 -> {
                scope.top.linkTo(holder.top)
                scope.start.linkTo(holder.start)
                scope.bottom.linkTo(holder.bottom)
                scope.end.linkTo(holder.end)
                scope.width = (
                    Dimension.fillToConstraints
                )
            }

            else -> {
                // Linking both top and bottom centres the element vertically, while end alone pins
                // it to the end edge.
                val margin = Dimens.margin
                scope.top.linkTo(holder.top, margin)
                scope.end.linkTo(holder.end, margin)
                scope.bottom.linkTo(holder.bottom, margin)
            }
        }
    }
}
