/*
 * Navigation arguments for the disable success screen. They carry one required, non-null string
 * that is read from a Bundle under the key system_disabled.
 */
package app.settings

import android.os.Bundle
import androidx.navigation.NavArgs

data class DisableSuccessFragmentArgs(val systemDisabled: String) : NavArgs {

    /** The success screen's message: the text the disabling screen passed as system_disabled. */
    val message: String get() = systemDisabled

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): DisableSuccessFragmentArgs {
            // Points the bundle at this class's loader before anything is read from it.
            bundle.classLoader = DisableSuccessFragmentArgs::class.java.classLoader
            // A missing key and a key that maps to null both throw IllegalArgumentException, each
            // with its own message, so a returned instance always holds a real string.
            if (!bundle.containsKey("system_disabled")) {
                throw IllegalArgumentException("Required argument \"system_disabled\" is missing and does not have an android:defaultValue")
            }
            val systemDisabled = bundle.getString("system_disabled")
                ?: throw IllegalArgumentException("Argument \"system_disabled\" is marked as non-null but was passed a null value.")
            return DisableSuccessFragmentArgs(systemDisabled)
        }
    }
}
