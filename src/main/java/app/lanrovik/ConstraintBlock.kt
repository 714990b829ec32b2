/*
 * Constraint blocks for ConstraintLayout in Compose, chosen by the label each shared instance
 * fixes: label 0 pins an element to the parent's bottom and label 1 pins it to the parent's top,
 * both with a gap of Dimens.screenMargin and centered horizontally.
 */
package app.lanrovik

import androidx.constraintlayout.compose.ConstrainScope
import app.tokens.Dimens
import kotlinx.coroutines.Dispatchers

/**
 * Labels 0 and 1 cast the argument to ConstrainScope, so any other argument throws
 * ClassCastException.
 */
class ConstraintBloc(val label: Int) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        when (label) {
            0 -> {
                val constraintScope = p0 as ConstrainScope
                val parent = constraintScope.parent
                constraintScope.bottom.linkTo(parent.bottom, Dimens.screenMargin)
                // Linking both start and end to the parent's edges centers the element
                // horizontally.
                constraintScope.start.linkTo(parent.start)
                constraintScope.end.linkTo(parent.end)
                return Unit
            }
            1 -> {
                val constraintScope = p0 as ConstrainScope
                val parent = constraintScope.parent
                constraintScope.start.linkTo(parent.start)
                constraintScope.end.linkTo(parent.end)
                constraintScope.top.linkTo(parent.top, Dimens.screenMargin)
                return Unit
            }
            else -> return Dispatchers.IO
        }
    }

    companion object {
        val flowConstraint: ConstraintBloc = ConstraintBloc(2)
        val secondConstraint: ConstraintBloc = ConstraintBloc(1)
        val firstConstraint: ConstraintBloc = ConstraintBloc(0)
    }
}
