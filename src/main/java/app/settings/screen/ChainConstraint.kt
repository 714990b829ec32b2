package app.settings.screen

import constraints.ConstraintScope
import constraints.DimensionGroup

/**
 * The two kinds differ only in the first link: start to startAnchor, or end to afterAnchor.
 */
class ChainConstraint private constructor(
    private val kind: Int
) : Function1<ConstraintScope, Unit> {
    companion object {
        val SPREAD_HORIZONTAL = ChainConstraint(kind = 0)

        val SPREAD_VERTICAL = ChainConstraint(kind = 1)
    }

    override fun invoke(p1: ConstraintScope) {
        when(kind) {
            0 -> {
                val reference = p1.reference
                // Top and bottom links are the same for both kinds; only this horizontal link
                // differs.
                p1.getStart().linkTo(reference.startAnchor)
                p1.getTop().linkTo(reference.beforeAnchor)
                p1.getBottom().linkTo(reference.endAnchor)
                // Both kinds use the same "spread" key, so the dimension does not depend on kind.
                p1.setDimension(value = DimensionGroup(
                    key = "spread"
                ))
            }
            else -> {
                val reference = p1.reference
                p1.getEnd().linkTo(reference.afterAnchor)
                p1.getTop().linkTo(reference.beforeAnchor)
                p1.getBottom().linkTo(reference.endAnchor)
                p1.setDimension(value = DimensionGroup(
                    key = "spread"
                ))
            }
        }
    }
}
