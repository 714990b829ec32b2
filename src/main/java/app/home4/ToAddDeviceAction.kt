/*
 * Builds a navigation step with a fixed action id and a roomId argument, and gives it value
 * semantics so that steps with equal roomId compare and hash alike.
 */
package app.home4

import android.os.Bundle
import androidx.navigation.NavDirections

// NavDirections for the add-device route
class ToAddDeviceAction : NavDirections {
    val roomId: String?

    constructor(roomId: String?) {
        this.roomId = roomId
    }

    override val actionId: Int
        get() {
            return 2131428404
        }

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // A null roomId is still written, so the key is always present in the bundle.
            result.putString("roomId", roomId)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ToAddDeviceAction) return false
        if (this.roomId != other.roomId) return false
        return true
    }

    override fun hashCode(): Int {
        // A null roomId hashes to 0, which agrees with equals treating two nulls as equal.
        var result = roomId?.hashCode() ?: 0
        return result
    }

    override fun toString(): String {
        return "ToAddDevice(roomId=$roomId)"
    }
}
