/*
 * Navigation action that sends a room with the fixed edit type EXTRAS_EDIT_TYPE_NAME_AND_ICON.
 * Each read of arguments builds a fresh bundle. Equality, hash and text depend only on the room,
 * since the edit type is constant.
 */
package app.navigation.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selravik.system2.data.model.dto.room.RoomDTO
import java.io.Serializable

class GlobalToEditName(val room: RoomDTO) : NavDirections {

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // Chosen by RoomDTO's declared class, so Parcelable takes precedence over
            // Serializable. A type implementing neither makes every read of arguments throw.
            if (Parcelable::class.java.isAssignableFrom(RoomDTO::class.java)) {
                bundle.putParcelable("EXTRAS_ROOM", this.room as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RoomDTO::class.java)) {
                bundle.putSerializable("EXTRAS_ROOM", this.room as Serializable)
            } else {
                throw UnsupportedOperationException(RoomDTO::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
            }
            bundle.putString(
                "EXTRAS_EDIT_TYPE",
                "EXTRAS_EDIT_TYPE_NAME_AND_ICON"
            )
            return bundle
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || this::class != other::class) {
            return false
        }
        if (this.room != (other as GlobalToEditName).room) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // The room hash times 31 plus a fixed offset, so two actions for equal rooms hash alike.
        return this.room.hashCode() * 31 - 1870811287
    }

    override fun toString(): String {
        return "GlobalToEditName(EXTRASROOM=" + this.room + ", EXTRASEDITTYPE=EXTRAS_EDIT_TYPE_NAME_AND_ICON)"
    }

    override val actionId: Int = 2131427836
}
