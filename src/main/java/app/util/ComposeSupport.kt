@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.util

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Density
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

/**
 * The first-composition halves of the remembered slots of an inline constraint layout (SonosScreensKt's icon
 * layout), moved out of the app's compiled composables: each makes the slot's value and stores it in the
 * [composer]'s current remember slot, so that later compositions read it back by position.
 * The measurer and the constraint set are the library's internal classes: handed back as Any, the callers cast.
 */
object ComposeSupport {
    /** The layout's measurer for [density]. */
    @JvmStatic
    fun newMeasurer(density: Density, composer: Composer): Any =
        Measurer(density).also { composer.updateRememberedValue(it) }

    /** The scope the layout's children place their references in. */
    @JvmStatic
    fun newConstraintLayoutScope(composer: Composer): ConstraintLayoutScope =
        ConstraintLayoutScope().also { composer.updateRememberedValue(it) }

    /** The constraint set that [scope]'s references describe. */
    @JvmStatic
    fun newConstraintSet(scope: ConstraintLayoutScope, composer: Composer): Any =
        ConstraintSetForInlineDsl(scope).also { composer.updateRememberedValue(it) }
}
