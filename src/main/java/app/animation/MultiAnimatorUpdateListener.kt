/*
 * Pushes each frame's value from a ValueAnimator into one of several targets: a tab strip's scroll
 * position, a button's text size, a text field's label expansion, an Int callback, or a bottom
 * sheet's shape interpolation. kind selects the cast applied to target. The suppression lets the
 * file reach Material members that are not normally accessible.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.animation

import android.animation.ValueAnimator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout

class MultiAnimatorUpdateListener(
    val target: Any,
    val kind: Int,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        // kind must agree with both target's type and the animator's value type. Kinds 0 and 3
        // need Int values, while 1, 2 and any other kind need Float values. A mismatch throws
        // ClassCastException on the first update.
        when (kind) {
            0 -> (target as TabLayout).scrollTo(animator.animatedValue as Int, 0)

            1 -> (target as MaterialButton).setTextSize(animator.animatedValue as Float)

            2 -> (target as TextInputLayout).collapsingTextHelper.setExpansionFraction(
                animator.animatedValue as Float
            )

            3 -> (target as Function1<Int, Unit>).invoke(animator.animatedValue as Int)

            else -> {
                val floatValue = animator.animatedValue as Float
                (target as BottomSheetBehavior<*>).materialShapeDrawable?.setInterpolation(floatValue)
            }
        }
    }
}
