/*
 * Supplies Compose ConstraintLayout constraint blocks as reusable function objects, with the block
 * picked by an integer code fixed at construction. Each call casts its argument to ConstrainScope
 * and pins the element's start and end to the parent's start and end. Codes 0 and 1 also pin the
 * top to the parent's top, and any other code pins the bottom to the parent's bottom instead. The
 * result is always Unit.
 */
package app.devices.onboarding

import androidx.constraintlayout.compose.ConstrainScope
import kotlin.jvm.functions.Function1

class ButtonSizes(private val type: Int) : Function1<Any?, Any> {

    override fun invoke(o: Any?): Any {
        // A non-ConstrainScope argument throws ClassCastException before any link is made.
        when (type) {
            0 -> {
                val scope = o as ConstrainScope
                val ref = scope.parent
                val topAnchor = ref.top
                scope.top.linkTo(topAnchor)
                val startAnchor = ref.start
                scope.start.linkTo(startAnchor)
                val endAnchor = ref.end
                scope.end.linkTo(endAnchor)
            }
            1 -> {
                val scope = o as ConstrainScope
                val ref = scope.parent
                val topAnchor = ref.top
                scope.top.linkTo(topAnchor)
                val startAnchor = ref.start
                scope.start.linkTo(startAnchor)
                val endAnchor = ref.end
                scope.end.linkTo(endAnchor)
            }
            else -> {
                val scope = o as ConstrainScope
                val ref = scope.parent
                val bottomAnchor = ref.bottom
                scope.bottom.linkTo(bottomAnchor)
                val startAnchor = ref.start
                scope.start.linkTo(startAnchor)
                val endAnchor = ref.end
                scope.end.linkTo(endAnchor)
            }
        }
        return Unit
    }

    companion object {
        /**
         * Codes 0 and 1 apply identical constraints, so topAligned and topAlignedSecondary behave
         * the same while being separate instances.
         */
        val topAligned = ButtonSizes(0)
        val topAlignedSecondary = ButtonSizes(1)
        val bottomAligned = ButtonSizes(2)
    }
}
