@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package remembering

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Density
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

/**
 * The values an inline ConstraintLayout remembers, made for the hand-lowered layouts (the caller
 * keeps each in its own remembered slot, so the composer is not needed here).
 */
object ConstraintRemember {
    /** The measurer that solves the layout's constraints at [density]. */
    @JvmStatic
    internal fun measurer(density: Density, composer: Composer): Measurer = Measurer(density)

    /** A new inline layout scope. */
    @JvmStatic
    fun scope(composer: Composer): ConstraintLayoutScope = ConstraintLayoutScope()

    /** The constraint set built from [scope]. */
    @JvmStatic
    internal fun constraintSet(scope: ConstraintLayoutScope, composer: Composer): ConstraintSetForInlineDsl = ConstraintSetForInlineDsl(scope)
}
