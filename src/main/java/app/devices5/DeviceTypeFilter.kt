/*
 * Predicate over devices that keeps those whose type equals deviceType; every value of kind gives
 * the same comparison.
 */
package app.devices5

import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.legacy_core.model.Device

class DeviceTypeFilter(
    private val deviceType: DeviceTypeFamilyDTO,
    private val kind: Int
) : Function1<Device, Boolean> {

    override fun invoke(device: Device): Boolean {
        return when (kind) {
            0 -> device.type == deviceType
            else -> device.type == deviceType
        }
    }
}
