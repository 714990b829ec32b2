/*
 * Turns a State<IntOffset> into a function of Density that returns the state's current offset.
 * Every mode gives the same result, including modes outside 0 to 6, and density is ignored.
 */
package app.actions

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

class OffsetLambda(val offsetState: State<IntOffset>, val mode: Int) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset {
        // The value is read when the function is called rather than when it is built, so later
        // state changes show up.
        when (mode) {
            0 -> return offsetState.value
            1 -> return offsetState.value
            2 -> return offsetState.value
            3 -> return offsetState.value
            4 -> return offsetState.value
            5 -> return offsetState.value
            6 -> return offsetState.value
            else -> return offsetState.value
        }
    }
}
