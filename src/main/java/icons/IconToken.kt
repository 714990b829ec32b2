package icons

import com.selravik.system2.domain.mapper.model.DeviceType

/**
 * What a device's icon and product picture are looked up by: the product code the device reports
 * (null when it reports none) and its type. The lookups read the product code as the model code
 * or model number.
 */
data class IconToken(
    val productCode: String?,
    val deviceType: DeviceType,
) {
    /** The product code, read as the model code. */
    fun modelCode(): String? = productCode

    /** The product code, read as the model number. */
    val modelNumber: String? get() = productCode

    /** The type of device. */
    fun deviceType(): DeviceType = deviceType
}
