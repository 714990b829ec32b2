/*
 * Immutable room values: id, integer icon and color, name, a stored unreachable-device count, and
 * devices.
 */
package app.rooms.state

import com.selravik.system2.legacy_core.model.Device

data class RoomInfo(
    val id: String,
    val icon: Int,
    val color: Int,
    val name: String,
    val unreachableDevices: Int,
    val devices: List<Device>
)
