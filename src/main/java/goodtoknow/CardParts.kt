@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package goodtoknow

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider
import androidx.constraintlayout.core.widgets.Optimizer

// The pieces of the good-to-know card's ConstraintLayout (app.estimate.ComposeLambda kind 18).
// [kind] is the index these pieces had in the compiled program's merged lambda (16 for the card); it selects nothing.

/**
 * Measures the card's children with ConstraintLayout's solver and places them where it put them.
 * Reading [remeasureRequester] and [constraintsChanged] makes a write to either measure again.
 */
internal class CardMeasurePolicy(
    private val remeasureRequester: MutableState<Unit>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val constraintsChanged: MutableState<Boolean>,
    private val kind: Int,
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        remeasureRequester.value
        constraintsChanged.value
        val size = measurer.performMeasure(constraints, layoutDirection, constraintSet, measurables, Optimizer.OPTIMIZATION_STANDARD)
        return layout(size.width, size.height) {
            with(measurer) { performLayout(measurables) }
        }
    }
}

/** Called when the card's constraint helpers changed: marks the set dirty and asks for a new measure. */
internal class CardChangeTracker(
    private val constraintsChanged: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        constraintsChanged.value = !constraintsChanged.value
        constraintSet.knownDirty = true
    }
}

/** The card's semantics: the solver's layout, for design tools. */
internal class CardSemantics(private val measurer: Measurer, private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}
