@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package helpers

import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp
import app.ui.compose5.columnMeasurePolicy

/** Pieces of the hand-lowered composables (app.estimate.ComposeLambda) that open or close their groups for them. */
object ComposeHelpers {
    /**
     * Opens the column's group under [key] and returns the measure policy of a column whose items
     * stand [spacing] apart, aligned by [alignment]. The caller closes the group with the column.
     */
    fun columnPolicy(spacing: Dp, composer: Composer, key: Int, alignment: Alignment.Horizontal, policyComposer: Composer): MeasurePolicy {
        composer.startReplaceableGroup(key)
        return columnMeasurePolicy(Arrangement.spacedBy(spacing), alignment, policyComposer)
    }

    /** A ConstraintLayout solver for [density] (a constraint.Measurer), made once and remembered by the caller. */
    fun rememberMeasurer(density: androidx.compose.ui.unit.Density, composer: Composer): Any =
        androidx.constraintlayout.compose.Measurer(density)

    /** A new ConstraintLayout scope (constraint.ConstraintScope), remembered by the caller. */
    fun newConstraintScope(composer: Composer): Any = androidx.constraintlayout.compose.ConstraintLayoutScope()

    /** The constraint set (constraint.InlineConstraintSet) that [scope]'s constrainAs calls fill. */
    fun newConstraintSet(scope: androidx.constraintlayout.compose.ConstraintLayoutScope, composer: Composer): Any =
        androidx.constraintlayout.compose.ConstraintSetForInlineDsl(scope)

    /** Logs [message] and [value] under [tag] as a warning. */
    fun logWarning(message: String, value: Any?, tag: String) {
        Log.w(tag, message + value)
    }

    /**
     * Closes the color lambda's group and returns its colour: [color] is a Color or a packed
     * colour (Long). [changed] is the lambda's own change state and does not alter the result.
     */
    fun endGroupWithColor(composer: Composer, changed: Boolean, color: Any): Color {
        composer.endReplaceableGroup()
        return if (color is Color) color else Color((color as Long).toULong())
    }
}
