/*
 * Describes a navigation action to the watch instructions screen that carries an optional room.
 * Each read of arguments picks how to store the room by checking at runtime which interface
 * RoomDTO implements.
 */
package app.devices.onboarding

import com.selravik.system2.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selravik.system2.data.model.dto.room.RoomDTO
import java.io.Serializable

data class ToWatchInstructionsAction(val room: RoomDTO?) : NavDirections {
    override val actionId: Int = R.id.toWatchInstructions

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is tested first, so a type that implements both interfaces is stored as a
            // Parcelable.
            val isAssignableFrom = Parcelable::class.java.isAssignableFrom(RoomDTO::class.java)
            val isAssignableFrom2 = Serializable::class.java.isAssignableFrom(RoomDTO::class.java)
            if (isAssignableFrom) {
                // A null room is stored under "room" as null, because the cast is to a nullable
                // type.
                result.putParcelable("room", this.room as Parcelable?)
            } else if (isAssignableFrom2) {
                result.putSerializable("room", this.room as Serializable?)
            } else {
                // The check runs inside the getter, so this is thrown on each read of arguments
                // rather than when the action is built.
                throw UnsupportedOperationException(RoomDTO::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun toString(): String = "ToWatchInstructionsDestination(room=$room)"
}
