package app.action

import app.device.model.ProductDetail
import app.device.model.Speaker

/**
 * The speaker is optional. Two actions with equal remotes and both speakers null are equal.
 */
class DorviTecLinkingAction(val dorviTec: ProductDetail, val speaker: Speaker?) : LinkingAction() {
    /**
     * Returns `true` if this instance is equal to the [other] instance.
     *
     * Instances of [DorviTecLinkingAction] are equal if all their properties are equal.
     *
     * @see [Any.equals] for the general contract.
     */
    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DorviTecLinkingAction) return false
        val that = other as DorviTecLinkingAction
        if (dorviTec != that.dorviTec) return false
        if (speaker != that.speaker) return false
        return true
    }

    /**
     * Returns a hash code value for this instance.
     *
     * @see [Any.hashCode] for the general contract of `hashCode`.
     */
    override fun hashCode(): Int {
        var result = dorviTec.hashCode()
        // A null speaker hashes as 0, matching the null-safe comparison in equals.
        result = 31 * result + (speaker?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns the string representation of this instance.
     */
    override fun toString(): String {
        return "DorviTecLinkingAction(dorviTec=" + dorviTec + ", speaker=" + speaker +
                ")"
    }
}
