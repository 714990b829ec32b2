/*
 * Each call flips the boolean state, then marks the measurer dirty; DeviceRowContent schedules it
 * when helper hashes differ.
 */
package app.devices.ui2

import constraints.LayoutCallbacks
import androidx.compose.runtime.MutableState

class ToggleExpandedAction(
    val expandedState: MutableState<Boolean>,
    val measurer: LayoutCallbacks,
    val variant: Int,
) : () -> Unit {
    override fun invoke() {
        expandedState.value = !expandedState.value
        measurer.dirty = true
    }
}
