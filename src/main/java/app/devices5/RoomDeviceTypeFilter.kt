/*
 * Predicate over devices that passes those whose room id equals roomId and whose type equals
 * deviceType, for every value of any; devices without a room fail.
 */
package app.devices5

import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.legacy_core.model.Device

private class RoomDeviceTypeFilter(
    private val roomId: String,
    private val deviceType: DeviceTypeFamilyDTO,
    val any: Int
) : (Device) -> Boolean {
    override fun invoke(t: Device): Boolean = when (any) {
        0 -> t.room?.id == roomId && t.type == deviceType
        else -> t.room?.id == roomId && t.type == deviceType
    }
}
