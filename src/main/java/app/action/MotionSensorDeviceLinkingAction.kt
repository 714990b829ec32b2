package app.action

import app.device.model.MotionSensor

/**
 * The devices ArrayList is mutable and stored by reference. Changing it after the action is placed
 * in a hashed collection changes hashCode.
 */
class MotionSensorDeviceLinkingAction(val motionSensor: MotionSensor, val devices: ArrayList<Any>) : LinkingAction() {
    /**
     * Returns `true` if this instance is equal to the [other] instance.
     *
     * Instances of [MotionSensorDeviceLinkingAction] are equal if all their properties are equal.
     *
     * @see [Any.equals] for the general contract.
     */
    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MotionSensorDeviceLinkingAction) return false
        val that = other as MotionSensorDeviceLinkingAction
        if (motionSensor != that.motionSensor) return false
        if (devices != that.devices) return false
        return true
    }

    /**
     * Returns a hash code value for this instance.
     *
     * @see [Any.hashCode] for the general contract of `hashCode`.
     */
    override fun hashCode(): Int {
        var result = motionSensor.hashCode()
        result = 31 * result + devices.hashCode()
        return result
    }

    /**
     * Returns the string representation of this instance.
     */
    override fun toString(): String {
        return "MotionSensorDeviceLinkingAction(motionSensor=" + motionSensor + ", devices=" +
                devices + ")"
    }
}
