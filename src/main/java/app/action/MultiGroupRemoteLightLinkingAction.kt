package app.action

import app.device.model.BaseDevice

/**
 * rotaryRemote has no val, so it is not stored. Equality uses only group and lights, so actions
 * that differ only in their remote compare equal.
 */
class MultiGroupRemoteLightLinkingAction(val group: Int, rotaryRemote: BaseDevice,
    val lights: ArrayList<*>) : LinkingAction() {
    /**
     * Returns `true` if this instance is equal to the [other] instance.
     *
     * Instances of [MultiGroupRemoteLightLinkingAction] are equal if all their properties are equal.
     *
     * @see [Any.equals] for the general contract.
     */
    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MultiGroupRemoteLightLinkingAction) return false
        val that = other as MultiGroupRemoteLightLinkingAction
        if (group != that.group) return false
        if (lights != that.lights) return false
        return true
    }

    /**
     * Returns a hash code based on [group] and [lights], the properties used by [equals].
     *
     * @see [Any.hashCode] for the general contract of `hashCode`.
     */
    override fun hashCode(): Int {
        return 31 * group.hashCode() + lights.hashCode()
    }

    /**
     * Returns the string representation of this instance. The rotary remote is not kept and
     * is shown as `null`.
     */
    override fun toString(): String {
        return "MultiGroupRemoteLightLinkingAction(group=" + group + ", rotaryRemote=" +
                null + ", lights=" + lights + ")"
    }
}
