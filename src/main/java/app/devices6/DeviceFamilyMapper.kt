package app.devices6

import app.device.model.ProductSummary
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO

/**
 * The device family of one device: the family of the type DeviceTypeMapper gives it (a light is
 * in the LIGHT family, a speaker in SPEAKER ...).
 */
class DeviceFamilyMapper {
    fun toDeviceTypeFamily(device: ProductSummary): DeviceTypeFamilyDTO = DeviceTypeMapper.toDeviceType(device).family
}
