package app.devices.edit

import app.device.AppHelper
import com.selravik.system2.legacy_core.model.Device
import kotlinx.coroutines.flow.StateFlow

// Names the device edit screen's state handler (Gf2Math) reads.

/** The device-set members as the set-devices state holds them now (DeviceRepository.roomsState). */
val StateFlow<List<Device>>.errorCodes: List<Device> get() = value

/** The device's icon (its set's, its custom or its product icon), as the edit screen's header shows it. */
fun AppHelper.getIconRes(device: Device): Int = getDeviceIconResId(device)

/** Fills the edit form again from the edited device (Gf2Math's device kind), as after a layout change; without a device, nothing. */
fun com.selravik.system2.legacy_app.screens.dashboard.devices.edit.DeviceEditFragment.resetForm() {
    val current = device ?: return
    Gf2Math(this, 4)(current)
}
