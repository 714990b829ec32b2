package devices

import app.icon.CustomIcon2

/**
 * What the offline card of a device shows: the device's icon, a title and an optional
 * description under it.
 */
data class OfflineDeviceInfo(
    val icon: CustomIcon2,
    val title: String,
    val description: Description? = null,
) {
    /** The explanation under the title. */
    data class Description(val text: String)
}
