package app.action

import app.device.model.ProductEntry

/**
 * The devices list compares element by element and in order, so an ArrayList and any other List
 * holding the same devices in the same order are equal.
 */
class LightControllerDeviceLinkingAction(val lightController: ProductEntry,
    val devices: List<*>) : LinkingAction() {
    /**
     * Returns `true` if this instance is equal to the [other] instance.
     *
     * Instances of [LightControllerDeviceLinkingAction] are equal if all their properties are equal.
     *
     * @see [Any.equals] for the general contract.
     */
    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LightControllerDeviceLinkingAction) return false
        val that = other as LightControllerDeviceLinkingAction
        if (lightController != that.lightController) return false
        if (devices != that.devices) return false
        return true
    }

    /**
     * Returns a hash code value for this instance.
     *
     * @see [Any.hashCode] for the general contract of `hashCode`.
     */
    override fun hashCode(): Int {
        var result = lightController.hashCode()
        // Order of the terms matters. Swapping them changes the value but stays consistent with
        // equals.
        result = 31 * result + devices.hashCode()
        return result
    }

    /**
     * Returns the string representation of this instance.
     */
    override fun toString(): String {
        return "LightControllerDeviceLinkingAction(lightController=" + lightController +
                ", devices=" + devices + ")"
    }
}
