package extensions

import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.legacy_core.model.Device

/** The device is a remote: its type is one of the controller family (light, shortcut, blinds, sound ... controllers). */
val Device.isRemote: Boolean get() = deviceType.family == DeviceTypeFamilyDTO.CONTROLLER
