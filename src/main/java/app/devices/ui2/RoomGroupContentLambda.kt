/*
 * Composes one grouped entry, with kind choosing the form. Kind 0 casts the item to DevicesItem
 * and draws a DeviceGroupHeader. Any other kind casts it to RoomWithDevices and wraps
 * SettingsContentLambda variant 3 in a ThemedContainer. An item of the wrong type for its kind
 * throws ClassCastException at the cast.
 */
package app.devices.ui2

import androidx.compose.runtime.Composer
import app.roomdevices.RoomWithDevices
import app.settings.ui.SettingsContentLambda
import app.ui2.DeviceGroupHeader
import app.ui2.ThemedContainer
import com.selravik.system2.legacy_app.screens.compose.room.MultipleSelectGroupHeaderOfflineMode
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesItem
import composelambda.ComposableLambdaFactory

class RoomGroupContentLambda(
    private val mode: MultipleSelectGroupHeaderOfflineMode,
    private val selectedIds: Set<Any?>,
    private val onGroupToggle: (Any?, Any?) -> Unit,
    private val kind: Int,
) : Function3<Any, Composer, Int, Unit> {
  override fun invoke(item: Any, composer: Composer, changed: Int) {
    when (kind) {
      0 -> {
        val groupItem = item as DevicesItem
        // Shifting changed left by 3 and masking with 0x70 moves the item's flags into
        // DeviceGroupHeader's second-argument slot, where groupItem is passed. For example,
        // changed 4 becomes 32.
        DeviceGroupHeader(mode, groupItem, selectedIds, onGroupToggle, composer, (changed shl 3) and 0x70)
      }
      else -> {
        val roomWithDevices = item as RoomWithDevices
        // The remembered content lambda gets a fixed key and receives the room, the selection set
        // and the toggle callback. This branch ignores the caller's changed flags.
        ThemedContainer(
            ComposableLambdaFactory.create(
                composer,
                1923910907,
                SettingsContentLambda(
                    mode,
                    roomWithDevices,
                    selectedIds,
                    onGroupToggle,
                    3,
                ),
            ),
            composer,
            6,
        )
      }
    }
  }
}
