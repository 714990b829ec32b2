package app.action

import app.device.model.ProductGroup

/**
 * Links blinds to a blind controller. The blinds list is compared element by element in order, so
 * the same blinds in a different order make unequal actions.
 */
class BlindControllerDeviceLinkingAction(val blindController: ProductGroup,
    val blinds: ArrayList<*>) : LinkingAction() {
    /**
     * Returns `true` if this instance is equal to the [other] instance.
     *
     * Instances of [BlindControllerDeviceLinkingAction] are equal if all their properties are equal.
     *
     * @see [Any.equals] for the general contract.
     */
    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BlindControllerDeviceLinkingAction) return false
        val that = other as BlindControllerDeviceLinkingAction
        if (blindController != that.blindController) return false
        if (blinds != that.blinds) return false
        return true
    }

    /**
     * Returns a hash code value for this instance.
     *
     * @see [Any.hashCode] for the general contract of `hashCode`.
     */
    override fun hashCode(): Int {
        var result = blindController.hashCode()
        // Standard 31-multiplier mix: a controller hash h and a list hash b give 31 * h + b,
        // wrapping silently on Int overflow.
        result = 31 * result + blinds.hashCode()
        return result
    }

    /**
     * Returns the string representation of this instance.
     */
    override fun toString(): String {
        return "BlindControllerDeviceLinkingAction(blindController=" + blindController +
                ", blinds=" + blinds + ")"
    }
}
