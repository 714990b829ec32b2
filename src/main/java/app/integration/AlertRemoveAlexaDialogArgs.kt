/*
 * Navigation arguments for the Alexa removal alert, rebuilt from a Bundle that must carry a
 * non-null "disable_Link" string.
 */
package app.integration

import android.os.Bundle
import androidx.navigation.NavArgs

data class AlertRemoveAlexaDialogArgs(
    val disableLink: String
) : NavArgs {

    companion object {
        /**
         * Lets Java callers call fromBundle as a static method on the class.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): AlertRemoveAlexaDialogArgs {
            val disableLink: String?
            bundle.classLoader = AlertRemoveAlexaDialogArgs::class.java.classLoader
            // A missing key and a null value both throw IllegalArgumentException, so a built
            // instance always has a link.
            if (bundle.containsKey("disable_Link")) {
                disableLink = bundle.getString("disable_Link")
                if (disableLink == null) {
                    throw IllegalArgumentException("Argument \"disable_Link\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"disable_Link\" is missing and does not have an android:defaultValue")
            }
            return AlertRemoveAlexaDialogArgs(disableLink)
        }
    }
}
