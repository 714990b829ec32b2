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
                U3.c_2.c1(scope.f, top, Dimens.itemSpacing, 4)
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
                U3.c_2.c1(scope.d, bottom, Dimens.itemSpacing, 4)
                Unit
            }

            else -> FlowResult
        }
    }
}
