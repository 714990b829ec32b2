@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose3

import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.welneRia.ColorSelector

// ContentSlotLambda's reads of its constraint layout scope, under the names the file gives them.

/** ConstraintLayoutBaseScope.helpersHashCode: compared before and after the content to rerun the helpers. */
internal val ConstraintLayoutScope.index: Int get() = helpersHashCode

/** ConstraintLayoutScope.createRefs(), whose references come from the scope ([ScopeRefs.layoutRef]) one by one. */
internal fun ConstraintLayoutScope.context(): ScopeRefs = ScopeRefs(this).also { createRefs() }

/** The references object of [context]: [layoutRef] is the scope that creates each reference. */
internal class ScopeRefs(@JvmField val layoutRef: ConstraintLayoutScope)

/** The colour slot of the row's "saved on user profile" label: the theme's light colour, as the row's other variant gives it. */
internal object LabelSlots {
    @JvmField
    val slot: ColorSelector = ColorSelector.light
}
