/*
 * Rebuilds a screen's navigation arguments from a Bundle, requiring a non-null deviceId string and
 * throwing IllegalArgumentException otherwise.
 */
package app.devices.onboarding

import android.os.Bundle
import androidx.navigation.NavArgs

public data class LanroVikTwoSuggestionsFragmentArgs(
    public val deviceId: String,
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): LanroVikTwoSuggestionsFragmentArgs {
            // Setting the class loader before reading lets the bundle unparcel its contents with
            // this app's classes.
            bundle.classLoader = LanroVikTwoSuggestionsFragmentArgs::class.java.classLoader
            val __deviceId : String?
            if (bundle.containsKey("deviceId")) {
                __deviceId = bundle.getString("deviceId")
                if (__deviceId == null) {
                    // A key that is present but holds null is rejected just like a missing key,
                    // only with a different message.
                    throw IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value.")
                }
            } else {
                // No default exists, so a bundle without deviceId throws rather than building
                // arguments.
                throw IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue")
            }
            return LanroVikTwoSuggestionsFragmentArgs(__deviceId)
        }
    }
}
