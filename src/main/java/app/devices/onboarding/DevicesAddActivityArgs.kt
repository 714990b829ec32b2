/*
 * Rebuilds the activity's navigation arguments from a Bundle. Only the optional roomId is read.
 */
package app.devices.onboarding

import android.os.Bundle
import androidx.navigation.NavArgs

/** args to be passed to [DevicesAddActivity] activity */
data class DevicesAddActivityArgs constructor(
    val roomId: String? = null,
) : NavArgs {
    companion object {
        /** Reads the arguments from [bundle]. */
        @JvmStatic
        fun fromBundle(bundle: Bundle): DevicesAddActivityArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = DevicesAddActivityArgs::class.java.classLoader
            // A missing key and a stored null both give null, which is also the default.
            val roomId: String? = if (bundle.containsKey("roomId")) {
                bundle.getString("roomId")
            } else {
                null
            }
            return DevicesAddActivityArgs(roomId)
        }
    }
}
