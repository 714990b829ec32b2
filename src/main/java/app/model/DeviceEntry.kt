package app.model

/**
 * A device as a device list shows it by its icon (AppConfigurator's device entry): its [id] and [name], the key of
 * its icon ([iconKey], the hub's icon name; null for the product's default), whether it is switched on ([isOn]) and
 * whether the hub reaches it ([isReachable]).
 */
data class DeviceEntry(
    val id: String,
    val name: String,
    val iconKey: String?,
    val isOn: Boolean,
    val isReachable: Boolean,
) {
    /** Whether the device shows as active: reachable and switched on. */
    fun isActive(): Boolean = isReachable && isOn
}
