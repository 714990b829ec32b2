/*
 * Navigation directions for toInstructionsAction that carry the optional room as the "room"
 * argument.
 */
package app.devices.onboarding

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.legacy_app.R
import java.io.Serializable

data class ToWatchInstructionsDest(val room: RoomDTO?): NavDirections {

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The type check is on RoomDTO's class, not on the value, so a null room still takes
            // this branch and stores a null entry. The exception below fires only when RoomDTO is
            // neither Parcelable nor Serializable, whatever room holds.
            if (Parcelable::class.java.isAssignableFrom(RoomDTO::class.java)) {
                result.putParcelable("room", this.room as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(RoomDTO::class.java)) {
                result.putSerializable("room", this.room as Serializable?)
            } else {
                val typeName = RoomDTO::class.java.name
                throw UnsupportedOperationException(typeName + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override val actionId: Int
        get() = R.id.toInstructionsAction
}
