/*
 * Composes one device entry, with kind choosing the form. Kind 0 draws a selection row for the
 * device in the caller's composition. Any other kind wraps SettingsContentLambda variant 4 in a
 * ThemedContainer, passing the same mode, selection set and click callback. Neither branch reads
 * changed.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.devices.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import app.settings.ui.SettingsContentLambda
import app.ui2.ThemedContainer
import app.ui2.deviceSelectionRow
import com.selravik.system2.legacy_app.screens.compose.room.MultipleSelectGroupHeaderOfflineMode
import com.selravik.system2.legacy_core.model.Device
import composelambda.ComposableLambdaFactory

class DeviceContentLambda(
    private val mode: MultipleSelectGroupHeaderOfflineMode,
    private val selectedIds: Set<String>,
    private val onDeviceClick: (Device) -> Unit,
    private val kind: Int,
) : Function3<Device, Composer, Int, Unit> {
  override fun invoke(device: Device, composer: Composer, changed: Int) {
    when (kind) {
      0 -> {
        // The row is composed in the caller's composition.
        invokeComposable(composer) { deviceSelectionRow(mode, device, selectedIds, onDeviceClick) }
      }
      else -> {
        // Every kind other than 0 lands here. The content lambda is created through
        // ComposableLambdaFactory under a fixed key, with this composer.
        ThemedContainer(
            ComposableLambdaFactory.create(
                composer,
                -430336112,
                SettingsContentLambda(
                    mode,
                    device,
                    selectedIds,
                    onDeviceClick,
                    4,
                ),
            ),
            composer,
            6,
        )
      }
    }
  }
}
