package app.navigation.args

import android.os.Bundle
import android.os.Parcelable
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.NavigationExitMode
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * Arguments for the global success destination. arguments stores each property under a key equal to its
 * name.
 */
data class GlobalSuccessDestination(
    val exitMode: NavigationExitMode,
    val destination: Int,
    val popInclusive: Boolean,
    val title: String?,
    val description: String?,
    val isAddDeviceFlow: Boolean
) : NavDirections {
    override val actionId: Int get() = R.id.to_globalSuccessDestination
    override val arguments: Bundle get() {
        val result = Bundle()
        // The check is made on the declared class, not on the instance, so the branch is the same
        // for every value. A NavigationExitMode that is neither Parcelable nor Serializable makes
        // reading arguments throw.
        if (Parcelable::class.java.isAssignableFrom(NavigationExitMode::class.java)) {
            result.putParcelable("exitMode", this.exitMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NavigationExitMode::class.java)) {
            result.putSerializable("exitMode", this.exitMode as Serializable)
        } else {
            throw UnsupportedOperationException("${NavigationExitMode::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("destination", this.destination)
        result.putBoolean("popInclusive", this.popInclusive)
        // A null title or description is still stored, under its key, as a null value.
        result.putString("title", this.title)
        result.putString("description", this.description)
        result.putBoolean("isAddDeviceFlow", this.isAddDeviceFlow)
        return result
    }

    override fun toString(): String = "ToGlobalSuccessDestination(exitMode=${this.exitMode}, destination=${this.destination}, popInclusive=${this.popInclusive}, title=${this.title}, description=${this.description}, isAddDeviceFlow=${this.isAddDeviceFlow})"
}
