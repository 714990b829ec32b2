package app.ui.compose5

import app.ui2.IconUtils
import app.ui2.toProductIcon
import com.selravik.system2.domain.model.autogen.ProductIcon
import com.selravik.system2.legacy_core.model.Device

/** [Device.getInternalDeviceDisplayName] read as a property (the device-set editor's row names). */
val Device.internalDeviceDisplayName: String get() = getInternalDeviceDisplayName()

/** The device's name as the room lists show it ([Device.displayName]). */
val Device.name: String get() = displayName

/**
 * The drawable of the device's product icon (from its icon token); a device without a known icon
 * gets the bulb, as the room models give it (toRoomUiModel).
 */
val Device.icon: Int get() = IconUtils.getIconResId(iconToken.toProductIcon() ?: ProductIcon.LedBulb)
