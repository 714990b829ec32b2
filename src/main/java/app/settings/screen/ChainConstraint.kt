/*
 * Supplies constraint blocks for ConstraintLayout in Compose, applied by invoking an instance on
 * an element's ConstrainScope. Each block centers the element vertically between the parent's top
 * and bottom, ties one horizontal edge to the parent and makes its width fill to constraints.
 */
package app.settings.screen

import androidx.constraintlayout.compose.ConstrainScope as ConstraintScope
import androidx.constraintlayout.compose.Dimension

/**
 * The two kinds differ only in the first link: start to the parent's start, or end to the parent's end.
 */
class ChainConstraint private constructor(
    private val kind: Int
) : Function1<ConstraintScope, Unit> {
    companion object {
        val SPREAD_HORIZONTAL = ChainConstraint(kind = 0)

        val SPREAD_VERTICAL = ChainConstraint(kind = 1)
    }

    override fun invoke(p1: ConstraintScope) {
        // Only kind 0 takes the start branch; every other value, including the 1 of
        // SPREAD_VERTICAL, takes the end branch.
        when(kind) {
            0 -> {
                val reference = p1.parent
                p1.start.linkTo(reference.start)
                p1.top.linkTo(reference.top)
                p1.bottom.linkTo(reference.bottom)
                p1.width = Dimension.fillToConstraints
            }
            else -> {
                val reference = p1.parent
                p1.end.linkTo(reference.end)
                p1.top.linkTo(reference.top)
                p1.bottom.linkTo(reference.bottom)
                p1.width = Dimension.fillToConstraints
            }
        }
    }
}
