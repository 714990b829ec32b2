/*
 * Packs three single-argument blocks into one function class, and kind picks the block. Kinds 0
 * and 1 treat the argument as a ConstrainScope, link some of its edges to the parent and return
 * Unit. Any other kind ignores the argument and returns an empty flow.
 */
package app.dashboard.control

import androidx.constraintlayout.compose.ConstrainScope
import kotlinx.coroutines.flow.emptyFlow

/**
 * Shared single-argument blocks: constraint blocks for `constrainAs` and a `handleFlow` block.
 */
class ConstraintBuilder(
    private val kind: Int
) : (Any?) -> Any {

    override fun invoke(receiver: Any?): Any {
        when (kind) {
            0 -> {
                val constraintScope = receiver as ConstrainScope
                val parent = constraintScope.parent
                // Top, start and end are linked but bottom is not, so the element sits at the
                // parent's top, placed between its start and end.
                constraintScope.top.linkTo(parent.top)
                constraintScope.start.linkTo(parent.start)
                constraintScope.end.linkTo(parent.end)
                return Unit
            }
            1 -> {
                val constraintScope = receiver as ConstrainScope
                val parent = constraintScope.parent
                constraintScope.start.linkTo(parent.start)
                constraintScope.top.linkTo(parent.top)
                return Unit
            }
            else -> return emptyFlow<Any>()
        }
    }

    companion object {
        @JvmField
        val FillBounds = ConstraintBuilder(0)

        @JvmField
        val CenterVertical = ConstraintBuilder(1)

        @JvmField
        val AlignTop = ConstraintBuilder(2)
    }
}
