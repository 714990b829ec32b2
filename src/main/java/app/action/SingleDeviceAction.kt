package app.action

import app.device.model.ProductItem
import app.device.dto.DeviceDTO

/**
 * Action for one device. Equality and hash follow the device alone, so two actions built from
 * equal ProductItem values compare equal and hash alike.
 */
class SingleDeviceAction(val device: ProductItem) : DeviceDTO() {
    /**
     * Returns `true` if this instance is equal to the [other] instance.
     *
     * Instances of [SingleDeviceAction] are equal if all their properties are equal.
     *
     * @see [Any.equals] for the general contract.
     */
    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SingleDeviceAction) return false
        val that = other as SingleDeviceAction
        if (device != that.device) return false
        return true
    }

    /**
     * Returns a hash code value for this instance.
     *
     * @see [Any.hashCode] for the general contract of `hashCode`.
     */
    override fun hashCode(): Int {
        var result = device.hashCode()
        return result
    }

    /**
     * Returns the string representation of this instance.
     */
    override fun toString(): String = "Single(device=" + device + ")"
}
