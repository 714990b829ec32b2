package app.devices.ui2

import androidx.compose.runtime.Composer
import app.settings.ui.SettingsContentLambda
import app.ui2.ThemedContainer
import app.ui2.deviceSelectionRow
import com.selravik.system2.legacy_app.screens.compose.room.MultipleSelectGroupHeaderOfflineMode
import com.selravik.system2.legacy_core.model.Device
import androidx.compose.runtime.internal.composableLambda

/**
 * kind 0 draws a selection row for the device; any other kind wraps it in ThemedContainer.
 */
class DeviceContentLambda(
    private val mode: MultipleSelectGroupHeaderOfflineMode,
    private val selectedIds: Set<Any?>,
    private val onDeviceClick: (Device) -> Unit,
    private val kind: Int,
) : Function3<Device, Composer, Int, Unit> {
  override fun invoke(device: Device, composer: Composer, changed: Int) {
    when (kind) {
      0 -> {
        // Shifting left by 3 moves the device's change bits into the second parameter slot. For
        // example, 2 becomes 16, which is masked to 0x70.
        deviceSelectionRow(mode, device, selectedIds, onDeviceClick, composer, (changed shl 3) and 0x70)
      }
      else -> {
        ThemedContainer(
            composableLambda(composer, -430336112, true, SettingsContentLambda(
                    mode,
                    device,
                    selectedIds,
                    onDeviceClick,
                    4,
                )),
            composer,
            6,
        )
      }
    }
  }
}
