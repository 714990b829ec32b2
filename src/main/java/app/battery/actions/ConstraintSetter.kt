package app.battery.actions

import androidx.constraintlayout.compose.ConstrainScope
import app.flow.FlowResult
import app.tokens.Dimens

/**
 * Shared constraint lambdas; variants 0 and 1 expect a ConstrainScope and fail with
 * ClassCastException on anything else, while any other variant returns FlowResult.
 */
class ConstraintSetter(
    private val variant: Int,
) : (Any?) -> Any {
    companion object {
        val CENTER = ConstraintSetter(0)
        val START = ConstraintSetter(1)
        val FLOW = ConstraintSetter(2)
    }

    override fun invoke(input: Any?): Any {
        return when (variant) {
            // Links top, start and end to ref, with itemSpacing only on top; variant 1 mirrors
            // this with bottom instead of top.
            0 -> {
                val scope = input as ConstrainScope
                val ref = scope.c
                val top = ref.e
                scope.f.linkTo(top, Dimens.itemSpacing)
                val start = ref.d
                scope.e.linkTo(start)
                val end = ref.f
                scope.g.linkTo(end)
                Unit
            }

            1 -> {
                val scope = input as ConstrainScope
                val ref = scope.c
                val start = ref.d
                scope.e.linkTo(start)
                val end = ref.f
                scope.g.linkTo(end)
                val bottom = ref.c
                scope.d.linkTo(bottom, Dimens.itemSpacing)
                Unit
            }

            else -> FlowResult
        }
    }
}
