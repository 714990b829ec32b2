package app.ui.compose5

import com.selravik.system2.legacy_core.model.Device

/** [Device.getInternalDeviceDisplayName] read as a property (the device-set editor's row names). */
val Device.internalDeviceDisplayName: String get() = getInternalDeviceDisplayName()
