/*
 * Provides three shared constraint blocks as functions: variant 0 pins a ConstrainScope to its
 * parent's top with itemSpacing and to both sides, variant 1 pins it to both sides and to the
 * parent's bottom with itemSpacing, and any other variant returns FlowResult without reading its
 * input.
 */
package app.battery.actions

import androidx.constraintlayout.compose.ConstrainScope
import app.flow.FlowResult
import app.tokens.Dimens

class ConstraintSetter(
    private val variant: Int,
) : (Any?) -> Any {
    companion object {
        val CENTER = ConstraintSetter(0)
        val START = ConstraintSetter(1)
        val FLOW = ConstraintSetter(2)
    }

    /**
     * Variants 0 and 1 cast the input to ConstrainScope, so input of any other type throws, and
     * both return Unit after linking.
     */
    override fun invoke(input: Any?): Any {
        return when (variant) {
            0 -> {
                val scope = input as ConstrainScope
                val ref = scope.parent
                val top = ref.top
                scope.top.linkTo(top, Dimens.itemSpacing)
                val start = ref.start
                scope.start.linkTo(start)
                val end = ref.end
                scope.end.linkTo(end)
                Unit
            }

            1 -> {
                val scope = input as ConstrainScope
                val ref = scope.parent
                val start = ref.start
                scope.start.linkTo(start)
                val end = ref.end
                scope.end.linkTo(end)
                val bottom = ref.bottom
                scope.bottom.linkTo(bottom, Dimens.itemSpacing)
                Unit
            }

            else -> FlowResult
        }
    }
}
