/*
 * Holds a required deviceId navigation argument and rebuilds it from a Bundle. Equality, hash code
 * and string form all rest on that single value.
 */
package app.devices.edit

import android.os.Bundle
import androidx.navigation.NavArgs

class UpdatePlacementFragmentArgs(val deviceId: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UpdatePlacementFragmentArgs {
            // The class loader is set before any read, so the bundle unparcels with this class's
            // loader.
            bundle.classLoader = UpdatePlacementFragmentArgs::class.java.classLoader
            // A missing key and a key mapped to null are rejected with different messages, while
            // an empty string is accepted.
            if (!bundle.containsKey("deviceId")) {
                throw IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue")
            }
            val deviceId = bundle.getString("deviceId")
                ?: throw IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value.")
            return UpdatePlacementFragmentArgs(deviceId)
        }
    }

    override fun equals(o: Any?): Boolean = when {
        this === o -> true
        o !is UpdatePlacementFragmentArgs -> false
        deviceId != o.deviceId -> false
        else -> true
    }

    override fun hashCode(): Int = deviceId.hashCode()

    override fun toString(): String = "UpdatePlacementFragmentArgs(deviceId=$deviceId)"
}
