/*
 * Draws one outlined card in a column with a constraint-based layout. The variant yields two
 * indices: layoutIndex goes to the callbacks, the toggle and the measure policy, and contentIndex
 * goes to the card content. Remembered values are read in a fixed order on each pass: holder,
 * layout scope, pressed flag, a constraint set built from that scope, and a Unit state. The
 * callbacks, toggle, measure policy and content handed to LayoutKt.a all share these same
 * instances.
 */
package app.battery.actions

import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.constraints.HelpersChangedCallback
import constraints.LayoutCallbacks
import app.constraints.LayoutMeasurePolicy
import app.ui.OutlinedCardContent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.unit.Density
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalDensity

class OutlinedCardSlot(
    private val modifier: Modifier,
    private val title: String,
    private val subtitle: String,
    private val iconRes: Int,
    private val badgeCount: Int?,
    private val enabled: Boolean,
    private val testTag: String,
    private val selected: Boolean,
    private val variant: Int,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, flags: Int) {
        // When the masked flag bits equal 16 and the composer is skipping, everything below is
        // skipped and the earlier output stays.
        if ((flags and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Each variant selects its own layout and content behaviour.
        val layoutIndex = when (variant) {
            // Variant 0 gives 10 here and 2 below, variant 1 gives 18 and 3, and any other value
            // gives 24 and 4.
            0 -> 10
            1 -> 18
            else -> 24
        }
        val contentIndex = when (variant) {
            0 -> 2
            1 -> 3
            else -> 4
        }
        val outer = Modifier.fillMaxWidth(1f).wrapContentHeight().then(modifier)
        composer.startReplaceableGroup(-2033384074)
        n0.e.s(0, 0, null, 7)
        composer.startReplaceableGroup(-270254335)
        composer.endReplaceableGroup()
        val density = composer.consume(LocalDensity) as Density

        composer.startReplaceableGroup(-492369756)
        val holderSlot = composer.rememberedValue()
        // A new holder is built from the current density only when the slot is empty; otherwise
        // the stored value is reused, whatever the density is now.
        val holder = (if (holderSlot == Composer.Empty) A4.m.g(density, composer) else holderSlot) as T1.n
        composer.endReplaceableGroup()

        composer.startReplaceableGroup(-492369756)
        val layoutSlot = composer.rememberedValue()
        val layout = (if (layoutSlot == Composer.Empty) A4.m.d(composer) else layoutSlot) as ConstraintLayoutScope
        composer.endReplaceableGroup()

        composer.startReplaceableGroup(-492369756)
        var pressedSlot = composer.rememberedValue()
        if (pressedSlot == Composer.Empty) {
            // The flag starts false, and with structural equality, writing the same Boolean again
            // notifies no reader.
            pressedSlot = mutableStateOf(false, structuralEqualityPolicy())
            composer.updateRememberedValue(pressedSlot)
        }
        composer.endReplaceableGroup()
        val isPressed = pressedSlot as MutableState<Boolean>

        composer.startReplaceableGroup(-492369756)
        val constraintSetSlot = composer.rememberedValue()
        val constraintSet = (if (constraintSetSlot == Composer.Empty) A4.m.e(layout, composer) else constraintSetSlot) as T1.i_2
        composer.endReplaceableGroup()

        composer.startReplaceableGroup(-492369756)
        var pendingSlot = composer.rememberedValue()
        if (pendingSlot == Composer.Empty) {
            // With neverEqualPolicy every write of Unit counts as a change, so assigning it is
            // enough to make readers recompose.
            pendingSlot = mutableStateOf(Unit, neverEqualPolicy())
            composer.updateRememberedValue(pendingSlot)
        }
        composer.endReplaceableGroup()
        val pending = pendingSlot as MutableState<Unit>

        val callbacks = LayoutCallbacks(pending, holder, constraintSet, isPressed, layoutIndex)
        val toggle = HelpersChangedCallback(isPressed, constraintSet, layoutIndex)
        val outerWithSemantics = y1.m.b(outer, false, LayoutMeasurePolicy(holder, layoutIndex))
        val content = OutlinedCardContent(
            pending,
            layout,
            toggle,
            title,
            subtitle,
            iconRes,
            badgeCount,
            enabled,
            testTag,
            selected,
            contentIndex,
        )
        // The outer group opened before the density read ends only after this call, so the two
        // calls must stay paired.
        LayoutKt.a(outerWithSemantics, composableLambda(composer, -1908965773, true, content), callbacks, composer, 48)
        composer.endReplaceableGroup()
    }
}
