package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Constraints

/**
 * Modifier.layout under the shrunk holder name the hand-lowered sections call it by (ScreenSectionLambda's sized
 * box: `a_2.b(modifier, measure)`, the measure being a compiled MeasureScope.(Measurable, Constraints) lambda).
 */
internal object a_2 {
    @Suppress("UNCHECKED_CAST")
    fun b(modifier: Modifier, measure: Function3<Any?, Any?, Any?, Any?>): Modifier =
        modifier.layout(measure as MeasureScope.(Measurable, Constraints) -> MeasureResult)
}
