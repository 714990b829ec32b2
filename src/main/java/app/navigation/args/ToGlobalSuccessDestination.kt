/*
 * Navigation action with six arguments: an exit mode, a destination id, a pop-inclusive flag, an
 * optional title and description, and an add-device-flow flag. Every read of arguments builds a
 * fresh bundle with one key per field, and the two optional strings go in even when null. Equality
 * compares all six fields in declaration order, and the hash folds them in the same order.
 */
package app.navigation.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.NavigationExitMode
import java.io.Serializable

class ToGlobalSuccessDestination(
    val exitMode: NavigationExitMode,
    val destination: Int,
    val popInclusive: Boolean,
    val title: String?,
    val description: String?,
    val isAddDeviceFlow: Boolean
) : NavDirections {
    override val actionId: Int = 2131428471

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // The exit mode's declared type picks the bundle form: Parcelable first, then
            // Serializable. Otherwise every read of arguments throws.
            if (Parcelable::class.java.isAssignableFrom(NavigationExitMode::class.java)) {
                bundle.putParcelable("exitMode", this.exitMode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(NavigationExitMode::class.java)) {
                bundle.putSerializable("exitMode", this.exitMode as Serializable)
            } else {
                throw UnsupportedOperationException(NavigationExitMode::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Stored as given, with no check that it names a real destination.
            bundle.putInt("destination", this.destination)
            bundle.putBoolean("popInclusive", this.popInclusive)
            bundle.putString("title", this.title)
            bundle.putString("description", this.description)
            bundle.putBoolean("isAddDeviceFlow", this.isAddDeviceFlow)
            return bundle
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || this::class != other::class) {
            return false
        }
        val that = other as ToGlobalSuccessDestination
        if (this.exitMode != that.exitMode) {
            return false
        }
        if (this.destination != that.destination) {
            return false
        }
        if (this.popInclusive != that.popInclusive) {
            return false
        }
        if (this.title != that.title) {
            return false
        }
        if (this.description != that.description) {
            return false
        }
        if (this.isAddDeviceFlow != that.isAddDeviceFlow) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // A standard 31-multiplier fold in which null strings add 0 and booleans add 1231 for true
        // or 1237 for false. For example, exit-mode hash h, destination 5, true, null, null, false
        // gives ((((h*31+5)*31+1231)*31)*31)*31+1237, with Int overflow wrapping silently.
        return ((((this.exitMode.hashCode() * 31 + this.destination) * 31 + this.popInclusive.hashCode()) * 31 + (if (this.title != null) this.title.hashCode() else 0)) * 31 + (if (this.description != null) this.description.hashCode() else 0)) * 31 + this.isAddDeviceFlow.hashCode()
    }

    override fun toString(): String {
        return "ToGlobalSuccessDestination(exitMode=" + this.exitMode + ", destination=" + this.destination + ", popInclusive=" + this.popInclusive + ", title=" + this.title + ", description=" + this.description + ", isAddDeviceFlow=" + this.isAddDeviceFlow + ")"
    }
}
