@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package A4

import android.util.Log
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Density
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer
import app.ui.compose.ComposeHelpers

/**
 * Fragments of the app's own composables that the shrinker moved out of the places that repeat
 * them (like m0.c_2). Only the members the files call and whose work their call sites show are
 * here.
 */
object m {

    /**
     * Ends the group a colour branch opened (a node when [isNode]) and returns the [color] the
     * branch computed.
     */
    @JvmStatic
    @JvmName("h")
    fun h(composer: Composer, isNode: Boolean, color: Color): Color =
        ComposeHelpers.endGroupReturningColor(composer, isNode, color)

    /** Creates the constraint layout's scope and remembers it in the current slot. */
    @JvmStatic
    fun d(composer: Composer): Any =
        ConstraintLayoutScope().also { composer.updateRememberedValue(it) }

    /** Creates the constraint set that the inline DSL of [scope] fills, and remembers it. */
    @JvmStatic
    fun e(scope: ConstraintLayoutScope, composer: Composer): Any =
        ConstraintSetForInlineDsl(scope).also { composer.updateRememberedValue(it) }

    /** Creates the constraint layout's measurer for [density] and remembers it. */
    @JvmStatic
    fun g(density: Density, composer: Composer): Any =
        Measurer(density).also { composer.updateRememberedValue(it) }

    /**
     * A column's measure policy with [spacing] between its children (Arrangement.spacedBy), after opening the
     * column's replaceable group [key] (the inlined Column sequence: -483455358 is Column's group key);
     * [measureComposer] is the same composer again.
     */
    @JvmStatic
    fun r(
        spacing: androidx.compose.ui.unit.Dp,
        composer: Composer,
        key: Int,
        alignment: androidx.compose.ui.Alignment.Horizontal,
        measureComposer: Composer,
    ): androidx.compose.ui.layout.MeasurePolicy {
        composer.startReplaceableGroup(key)
        return app.ui.compose5.columnMeasurePolicy(
            androidx.compose.foundation.layout.Arrangement.spacedBy(spacing), alignment, measureComposer
        )
    }

    /**
     * Links [anchorable] to [anchor] (with [margin] unless bit 1 of [mask] takes the default 0, as linkTo's default
     * form does) and gives the dimension [description] names ("preferWrap": Dimension.preferredWrapContent), as the
     * constraint blocks set their width right after their last link.
     */
    @JvmStatic
    fun f(
        anchorable: androidx.constraintlayout.compose.HorizontalAnchorable,
        anchor: androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor,
        margin: Float,
        mask: Int,
        description: String,
    ): androidx.constraintlayout.compose.Dimension {
        anchorable.linkTo(anchor, if (mask and 2 != 0) androidx.compose.ui.unit.Dp(0f) else androidx.compose.ui.unit.Dp(margin))
        return when (description) {
            "preferWrap" -> androidx.constraintlayout.compose.Dimension.preferredWrapContent
            else -> throw IllegalArgumentException("No dimension named $description")
        }
    }

    /** Joins a value and the text that follows it, as the log lines build them. */
    @JvmStatic
    fun l(value: Any?, text: String): String = "$value$text"

    /** Logs, as a warning under [tag], a [message] followed by the [value] it is about. */
    @JvmStatic
    fun v(message: String, value: Any?, tag: String) {
        Log.w(tag, "$message$value")
    }
}
