/*
 * Provides two shared ConstrainScope lambdas picked by branch: CONSTRAIN_EDGES links the element
 * to its parent's end, top and bottom, leaving start free, and NO_CONSTRAINT adds no links.
 */
package app.settings

import androidx.constraintlayout.compose.ConstrainScope

class ConstraintLambda(@JvmField val branch: Int) : Function1<Any?, Any?> {
    override fun invoke(scopeArg: Any?): Any? {
        when (branch) {
            0 -> {
                val scope = scopeArg as ConstrainScope
                val parent = scope.parent
                scope.end.linkTo(parent.end)
                scope.top.linkTo(parent.top)
                scope.bottom.linkTo(parent.bottom)
                return Unit
            }
            else -> {
                // Every branch other than 0 only casts, adding no links; an argument that is not a
                // ConstrainScope still throws ClassCastException.
                scopeArg as ConstrainScope
                return Unit
            }
        }
    }

    companion object {
        @JvmField
        val CONSTRAIN_EDGES: ConstraintLambda = ConstraintLambda(0)

        @JvmField
        val NO_CONSTRAINT: ConstraintLambda = ConstraintLambda(1)
    }
}
