/*
 * Forwards an item and its position to the owner, but only while that owner reports itself
 * enabled, picking the owner's type by kind.
 */
package app.dispatch5

import androidx.compose.ui.geometry.Offset
import app.input.DeviceItem

class ValueSuspendLambda(
    private val owner: PressableNode,
    private val kind: Int,
) {
    suspend operator fun invoke(item: DeviceItem, position: Offset) {
        when (kind) {
            0 -> {
                // Kind 0 needs the owner to be a SettingsStateHolder and any other kind a
                // StudioViewModel; a mismatch throws ClassCastException.
                val state = owner as SettingsStateHolder
                if (state.enabled) {
                    state.processItem(item, position)
                }
            }

            else -> {
                val vm = owner as StudioViewModel
                if (vm.enabled) {
                    vm.processItem(item, position)
                }
            }
        }
    }
}
