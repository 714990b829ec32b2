/*
 * Provides a no-argument callback that flips a boolean MutableState and then marks the layout
 * owner active.
 */
package app.compose.lambdas

import androidx.compose.runtime.MutableState
import constraints.LayoutCallbacks

internal class ToggleStateAction(
    private val state: MutableState<Boolean>,
    private val owner: LayoutCallbacks,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (this.kind) {
            0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28 -> {
                // The value is read and then written, so true becomes false and false becomes
                // true. Active is set on every call, even when it is already true.
                state.setValue(!(state.getValue() as Boolean))
                owner.active = true
            }
            else -> {
                state.setValue(!(state.getValue() as Boolean))
                owner.active = true
            }
        }
    }
}
