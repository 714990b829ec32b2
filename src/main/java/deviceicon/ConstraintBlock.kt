/*
 * Supplies the two reusable constraint blocks for the device icon layout: type 0 pins an element
 * to the parent's top, bottom and start, and any other type pins it to the parent's bottom-end
 * corner.
 */
package deviceicon

import androidx.constraintlayout.compose.ConstrainScope

class ConstraintBlock(private val type: Int) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        when (type) {
            0 -> {
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.start.linkTo(scope.parent.start)
            }
            else -> {
                scope.bottom.linkTo(scope.parent.bottom)
                scope.end.linkTo(scope.parent.end)
            }
        }
    }

    companion object {
        val ICON = ConstraintBlock(0)
        val SUB_ICON = ConstraintBlock(1)
    }
}
