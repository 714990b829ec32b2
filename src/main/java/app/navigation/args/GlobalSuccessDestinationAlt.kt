/*
 * Builds the same directions as GlobalSuccessDestination, with the same action id and Bundle keys,
 * but as a plain class whose equals, hashCode and toString are written out over all six
 * properties. Instances with equal properties compare equal and hash alike.
 */
package app.navigation.args

import android.os.Bundle
import android.os.Parcelable
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.NavigationExitMode
import androidx.navigation.NavDirections
import java.io.Serializable

class GlobalSuccessDestinationAlt(val exitMode: NavigationExitMode, val destination: Int, val popInclusive: Boolean, val title: String?, val description: String?, val isAddDeviceFlow: Boolean): NavDirections {
    override val actionId: Int get() = R.id.to_globalSuccessDestination
    override val arguments: Bundle get() {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a NavigationExitMode that implements both
        // is stored with putParcelable and must be read back as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(NavigationExitMode::class.java)) {
            result.putParcelable("exitMode", this.exitMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NavigationExitMode::class.java)) {
            result.putSerializable("exitMode", this.exitMode as Serializable)
        } else {
            throw UnsupportedOperationException("${NavigationExitMode::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("destination", this.destination)
        result.putBoolean("popInclusive", this.popInclusive)
        result.putString("title", this.title)
        result.putString("description", this.description)
        result.putBoolean("isAddDeviceFlow", this.isAddDeviceFlow)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GlobalSuccessDestinationAlt) return false
        if (this.exitMode != other.exitMode) return false
        if (this.destination != other.destination) return false
        if (this.popInclusive != other.popInclusive) return false
        if (this.title != other.title) return false
        if (this.description != other.description) return false
        if (this.isAddDeviceFlow != other.isAddDeviceFlow) return false
        return true
    }

    override fun hashCode(): Int {
        var result = this.exitMode.hashCode()
        // Each step multiplies the running value by 31 and adds the next property's hash;
        // destination adds its raw Int, and a null title or description adds 0. For example, an
        // exitMode hash of 1 and a destination of 2 give 31*1+2 = 33 after two steps.
        result = 31 * result + this.destination
        result = 31 * result + this.popInclusive.hashCode()
        result = 31 * result + (this.title?.hashCode() ?: 0)
        result = 31 * result + (this.description?.hashCode() ?: 0)
        result = 31 * result + this.isAddDeviceFlow.hashCode()
        return result
    }

    /**
     * Uses the same prefix as GlobalSuccessDestination, so log lines do not tell the two classes
     * apart.
     */
    override fun toString(): String = "ToGlobalSuccessDestination(exitMode=${this.exitMode}, destination=${this.destination}, popInclusive=${this.popInclusive}, title=${this.title}, description=${this.description}, isAddDeviceFlow=${this.isAddDeviceFlow})"
}
