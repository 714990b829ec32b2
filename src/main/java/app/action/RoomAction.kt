package app.action

import app.rooms.model.Room
import app.device.dto.DeviceDTO

/**
 * Value-like action wrapping one room. Two instances are equal exactly when their rooms are equal,
 * so equality and hashing rest entirely on Room's own equals and hashCode.
 */
class RoomAction(val room: Room) : DeviceDTO() {
    /**
     * Returns `true` if this instance is equal to the [other] instance.
     *
     * Instances of [RoomAction] are equal if all their properties are equal.
     *
     * @see [Any.equals] for the general contract.
     */
    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RoomAction) return false
        val that = other as RoomAction
        if (room != that.room) return false
        return true
    }

    /**
     * Returns a hash code value for this instance.
     *
     * @see [Any.hashCode] for the general contract of `hashCode`.
     */
    override fun hashCode(): Int {
        var result = room.hashCode()
        return result
    }

    /**
     * Returns the string representation of this instance.
     */
    override fun toString(): String = "Room(room=" + room + ")"
}
