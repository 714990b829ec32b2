package app.settings.screen

import com.google.android.gms.internal.measurement.H1_2
import app.core2.ConstraintLinker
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
                H1_2.H(p1.getStart(), reference.startAnchor, 0.0f, 6)
                ConstraintLinker.linkTo(p1.getTop(), reference.beforeAnchor, 0.0f, 6)
                ConstraintLinker.linkTo(p1.getBottom(), reference.endAnchor, 0.0f, 6)
                // Both kinds use the same "spread" key, so the dimension does not depend on kind.
                p1.setDimension(value = DimensionGroup(
                    key = "spread"
                ))
            }
            else -> {
                val reference = p1.reference
                H1_2.H(p1.getEnd(), reference.afterAnchor, 0.0f, 6)
                ConstraintLinker.linkTo(p1.getTop(), reference.beforeAnchor, 0.0f, 6)
                ConstraintLinker.linkTo(p1.getBottom(), reference.endAnchor, 0.0f, 6)
                p1.setDimension(value = DimensionGroup(
                    key = "spread"
                ))
            }
        }
    }
}
