package app.action

import app.device.model.BaseDevice
import app.device.model.Speaker

/**
 * rotaryRemote has no val and is dropped after construction. Equality compares group numerically
 * and speakers as an ordered list, so different remotes with the same group and speakers are
 * equal.
 */
class MultiGroupRemoteSoundLinkingAction(val group: Int, rotaryRemote: BaseDevice,
    val speakers: List<Speaker>) : LinkingAction() {
    /**
     * Returns `true` if this instance is equal to the [other] instance.
     *
     * Instances of [MultiGroupRemoteSoundLinkingAction] are equal if all their properties are equal.
     *
     * @see [Any.equals] for the general contract.
     */
    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MultiGroupRemoteSoundLinkingAction) return false
        val that = other as MultiGroupRemoteSoundLinkingAction
        if (group != that.group) return false
        if (speakers != that.speakers) return false
        return true
    }

    /**
     * Returns a hash code consistent with [equals], computed from the group and the speakers;
     * the rotary remote is not kept.
     *
     * @see [Any.hashCode] for the general contract of `hashCode`.
     */
    override fun hashCode(): Int {
        return 31 * group.hashCode() + speakers.hashCode()
    }

    /**
     * Returns the string representation of this instance. The rotary remote is not kept and
     * is shown as `null`.
     */
    override fun toString(): String {
        return "MultiGroupRemoteSoundLinkingAction(group=" + group + ", rotaryRemote=" +
                null + ", speakers=" + speakers + ")"
    }
}
