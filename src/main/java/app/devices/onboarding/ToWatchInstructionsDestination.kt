/*
 * Describes navigation to the watch instructions destination and passes the room under the "room"
 * key.
 */
package app.devices.onboarding

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.legacy_app.R
import java.io.Serializable

data class ToWatchInstructionsDestination(
    val room: RoomDTO?
) : NavDirections {

    override val actionId: Int
        get() = R.id.to_watch_instructions

    /**
     * Builds a new Bundle on every read. The check is made on the RoomDTO class, not on the value,
     * so a null room is still stored as null.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            // Parcelable is checked first, so a class that implements both interfaces is stored as
            // a Parcelable.
            if (Parcelable::class.java.isAssignableFrom(RoomDTO::class.java)) {
                putParcelable("room", room as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(RoomDTO::class.java)) {
                putSerializable("room", room as Serializable?)
            } else {
                throw UnsupportedOperationException(RoomDTO::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
}
