/*
 * Draws the outlet control content, then overlays a reset confirmation dialog or an error action
 * pair, chosen by the state's dialog state and wired to view-model callbacks. The remaining
 * functions are small helpers: a radix range check, character comparison with optional case
 * folding, and a broad whitespace test.
 */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.flow5.OutletControlViewModel
import app.lights.detail.Hidden
import app.lights.detail.Reset
import app.lights.detail.SomethingWentWrong
import app.lights.detail.State

object ResetStateHost {

    @Composable
    @JvmStatic
    fun ShowResetState(state: State, vm: OutletControlViewModel) {
        OutletControlContent(state, vm)

        when (state.dialogState) {
            Hidden -> { /* nothing */ }
            Reset -> {
                // remember keyed on vm keeps the same function references across recompositions
                // until vm changes.
                val dismiss = remember(vm) { vm::hideResetDialog }
                val reset = remember(vm) { vm::resetEnergyValues }

                ResetDialog(reset, dismiss)
            }

            SomethingWentWrong -> {
                val dismiss = remember(vm) { vm::hideSomethingWentWrong }

                ActionPair(true, dismiss)
            }
        }

    }

    fun checkRadix(radix: Int) {
        // Accepts 2 through 36 inclusive; for example, 36 passes and 37 throws.
        if (2 > radix || radix >= 37) {
            throw IllegalArgumentException("radix $radix was not in valid range ${IntRange(2, 36)}")
        }
    }

    fun charsEqual(first: Char, second: Char, ignoreCase: Boolean): Boolean {
        if (first == second) {
            return true
        }
        if (!ignoreCase) {
            return false
        }
        // Characters match if their uppercase forms are equal or if the lowercase forms of those
        // uppercase forms are equal.
        val upperFirst = Character.toUpperCase(first)
        val upperSecond = Character.toUpperCase(second)
        return upperFirst == upperSecond || Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond)
    }

    fun isWhitespace(c: Char): Boolean {
        // Either check is enough; a no-break space passes isSpaceChar although isWhitespace
        // rejects it.
        return Character.isWhitespace(c) || Character.isSpaceChar(c)
    }


}
