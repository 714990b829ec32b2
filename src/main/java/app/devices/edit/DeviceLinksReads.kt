package app.devices.edit

import androidx.compose.runtime.MutableState
import app.device.flow.DeviceStateController
import com.selravik.system2.legacy_core.model.Device

// What DeviceLinksCollector names: the state it keeps the device in, and the edit view model's use case under the
// name it reads it by.

/** A state holding a device as the repository last reported it (null while the home has none with its id). */
typealias DeviceState = MutableState<Device?>

/** The edit view model's device use case (its repository is the home's devices repository). */
internal val DeviceEditViewModel2.capabilityUseCase: DeviceStateController get() = deviceStateController
