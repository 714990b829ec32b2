/*
 * Builds a navigation step that passes one non-null string under the room key with a fixed action
 * id. Equality and hashing depend on that string alone.
 */
package app.home4

import android.os.Bundle
import androidx.navigation.NavDirections

class ToRoomDetailsAction : NavDirections {
    val room: String

    constructor(room: String) {
        this.room = room
    }

    override val actionId: Int
        get() {
            return 2131428518
        }

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("room", room)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ToRoomDetailsAction) return false
        if (this.room != other.room) return false
        return true
    }

    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + room.hashCode()
        return result
    }

    override fun toString(): String {
        // Shows the raw room value, for example ToRoomDetails(room=abc).
        return "ToRoomDetails(room=" + room + ")"
    }
}
