/*
 * Describes navigation along the to_select_room action with a single deviceId argument; equality,
 * hashing and the string form all depend on that id alone.
 */
package app.devices.doorstep

import com.selravik.system2.R
import android.os.Bundle
import androidx.navigation.NavDirections

class ToSelectRoom(deviceId: String) : NavDirections {

    val deviceId: String = deviceId

    override val actionId: Int
        get() = R.id.to_select_room

    /**
     * A new Bundle is built on each read, so changing a returned bundle does not affect later
     * reads.
     */
    override val arguments: Bundle
        get() {
            val bundle: Bundle = Bundle()
            bundle.putString("deviceId", this.deviceId)
            return bundle
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ToSelectRoom) {
            return false
        }
        if (this.deviceId != other.deviceId) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return this.deviceId.hashCode()
    }

    override fun toString(): String {
        return "ToSelectRoom(deviceId=" + this.deviceId + ")"
    }
}
