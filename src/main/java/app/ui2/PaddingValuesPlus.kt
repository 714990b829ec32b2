/*
 * Combines two PaddingValues into one that asks both operands for each side on every call and adds
 * the results, so later reads still go to both operands.
 */
package app.ui2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/** Both paddings together: each side is the sum of that side in this and in [other]. */
operator fun PaddingValues.plus(other: PaddingValues): PaddingValues {
    // Names the receiver because inside the anonymous object below, `this` would mean that object,
    // not the left operand.
    val first = this
    return object : PaddingValues {
        override fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp =
            first.calculateLeftPadding(layoutDirection) + other.calculateLeftPadding(layoutDirection)

        override fun calculateTopPadding(): Dp = first.calculateTopPadding() + other.calculateTopPadding()

        override fun calculateRightPadding(layoutDirection: LayoutDirection): Dp =
            first.calculateRightPadding(layoutDirection) + other.calculateRightPadding(layoutDirection)

        override fun calculateBottomPadding(): Dp = first.calculateBottomPadding() + other.calculateBottomPadding()
    }
}
