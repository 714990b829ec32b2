/*
 * Holds the single required deviceId navigation argument and rebuilds it from a Bundle, rejecting
 * a missing key or a null value with IllegalArgumentException.
 */
package app.dashboard.messagecenter

import android.os.Bundle
import androidx.navigation.NavArgs

data class SelectRoomArgs(
    val deviceId: String,
) : NavArgs {

    /**
     * Prints under the name SelectRoomForDeviceFragmentArgs, e.g.
     * SelectRoomForDeviceFragmentArgs(deviceId=abc), instead of the data class default.
     */
    public override fun toString(): String = buildString {
        append("SelectRoomForDeviceFragmentArgs")
        append("(")
        append("deviceId=")
        append(deviceId)
        append(")")
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): SelectRoomArgs {
            // The class loader is set before any read so parcelled values in the bundle are
            // unpacked with this class's loader.
            bundle.classLoader = SelectRoomArgs::class.java.classLoader
            val __deviceId: String?
            if (bundle.containsKey("deviceId")) {
                __deviceId = bundle.getString("deviceId")
                if (__deviceId == null) {
                    throw IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue")
            }
            return SelectRoomArgs(__deviceId)
        }
    }
}
