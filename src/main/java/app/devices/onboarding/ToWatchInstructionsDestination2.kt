/*
 * Navigation action that carries an optional room. actionId is a fixed id, and each read of
 * arguments builds a fresh Bundle holding the room under "room", as Parcelable or Serializable
 * depending on which one RoomDTO implements. Equality and the hash use only the room.
 */
package app.devices.onboarding

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selravik.system2.data.model.dto.room.RoomDTO
import java.io.Serializable

public class ToWatchInstructionsDestination2(public val room: RoomDTO?) : NavDirections {
    public override val actionId: Int
        get() {
            return 2131428570
        }

    public override val arguments: Bundle
        get() {
            val result: Bundle = Bundle();
            // The check is made on RoomDTO's class, not on the value, so a null room is still
            // stored under the key. If RoomDTO were neither type, every read of arguments would
            // throw.
            if (Parcelable::class.java.isAssignableFrom(RoomDTO::class.java)) {
                result.putParcelable("room", this.room as Parcelable?);
            } else if (Serializable::class.java.isAssignableFrom(RoomDTO::class.java)) {
                result.putSerializable("room", this.room as Serializable?);
            } else {
                throw UnsupportedOperationException(RoomDTO::class.java.name + " must implement Parcelable or Serializable or must be an Enum.");
            }
            return result;
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true;
        }
        if (!(other is ToWatchInstructionsDestination2)) {
            return false;
        }
        if (this.room != other.room) {
            return false;
        }
        return true;
    }

    override fun hashCode(): Int {
        // A null room hashes to 0, which matches equals treating two null rooms as equal.
        val result: Int = this.room?.hashCode() ?: 0;
        return result;
    }

    override fun toString(): String {
        return "ToWatchInstructionsDestination(room=" + this.room + ")";
    }
}
