@file:Suppress(
    "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE",
)

package app.lambdas

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer
import goodtoknow.CardChangeTracker
import goodtoknow.CardMeasurePolicy
import goodtoknow.CardSemantics

// An inline ConstraintLayout's measure policy, helper-change callback and semantics under the names
// app.injection.ComposableLambda (kind 3, the scene option row) builds them by, over the untyped remembered
// states it holds: the same pieces the good-to-know card's layout uses (goodtoknow/CardParts.kt).

/** Measures the children with ConstraintLayout's solver; reading [remeasureState] and [constraintsChanged] measures again. */
internal fun MeasureLambda(
    remeasureState: MutableState<Any?>,
    measurer: Measurer,
    constraintSet: ConstraintSetForInlineDsl,
    constraintsChanged: MutableState<Any?>,
    kind: Int,
): MeasurePolicy = CardMeasurePolicy(
    remeasureState as MutableState<Unit>, measurer, constraintSet, constraintsChanged as MutableState<Boolean>, kind,
)

/** Flips [constraintsChanged] and marks [constraintSet] dirty when the layout's helpers changed. */
internal fun ChangeLambda(constraintsChanged: MutableState<Any?>, constraintSet: ConstraintSetForInlineDsl, kind: Int): () -> Unit =
    CardChangeTracker(constraintsChanged as MutableState<Boolean>, constraintSet, kind)

/** The layout's semantics: the solver's layout, for design tools. */
internal fun SemanticsLambda(measurer: Measurer, kind: Int): (SemanticsPropertyReceiver) -> Unit = CardSemantics(measurer, kind)
