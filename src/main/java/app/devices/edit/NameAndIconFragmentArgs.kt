/*
 * Rebuilds the name-and-icon screen's navigation arguments from a Bundle, checking each key in
 * turn. title and subtext must be present and non-null. buttonText must be present but may hold
 * null. isFromDeviceOnboarding falls back to true when absent, and every other breach throws
 * IllegalArgumentException.
 */
package app.devices.edit

import android.os.Bundle
import androidx.navigation.NavArgs

data class NameAndIconFragmentArgs(
    val title: String,
    val subtext: String,
    val buttonText: String?,
    val isFromDeviceOnboarding: Boolean = true,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NameAndIconFragmentArgs {
            // The bundle's class loader is set before any read, so unparcelling uses this app's
            // loader.
            bundle.classLoader = NameAndIconFragmentArgs::class.java.classLoader
            val __title: String
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                    ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __subtext: String
            if (bundle.containsKey("subtext")) {
                __subtext = bundle.getString("subtext")
                    ?: throw IllegalArgumentException("Argument \"subtext\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"subtext\" is missing and does not have an android:defaultValue")
            }
            val __buttonText: String?
            if (bundle.containsKey("buttonText")) {
                // Unlike title and subtext, a present key holding null is accepted: a bundle with
                // title "A", subtext "B" and buttonText null parses, while a bundle without
                // buttonText at all throws.
                __buttonText = bundle.getString("buttonText")
            } else {
                throw IllegalArgumentException("Required argument \"buttonText\" is missing and does not have an android:defaultValue")
            }
            val __isFromDeviceOnboarding: Boolean
            if (bundle.containsKey("isFromDeviceOnboarding")) {
                __isFromDeviceOnboarding = bundle.getBoolean("isFromDeviceOnboarding")
            } else {
                // Only an absent key gives the default true; a stored false is kept as false.
                __isFromDeviceOnboarding = true
            }

            return NameAndIconFragmentArgs(__title, __subtext, __buttonText, __isFromDeviceOnboarding)
        }
    }
}
