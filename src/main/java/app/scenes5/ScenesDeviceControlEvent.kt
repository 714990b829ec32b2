/*
 * Navigation event that carries a device which may be null. Two events are equal when their
 * devices are equal, and a null device hashes to 0.
 */
package app.scenes5

import app.device.model.ProductSummary

class ScenesDeviceControlEvent(val device: ProductSummary?) : ScenesNavigationEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ScenesDeviceControlEvent) {
            return false
        }
        if (device != other.device) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val current = device
        return if (current == null) {
                0 }
            else {
                current.hashCode() }
    }

    /**
     * Prints the name ToScenesDeviceControl rather than the class name.
     */
    override fun toString(): String {
        return "ToScenesDeviceControl(device=" + device + ")"
    }

}
