/*
 * Holds the optional error text for a dialog destination and rebuilds it from a navigation Bundle.
 */
package app.devices.onboarding

import android.os.Bundle
import androidx.navigation.NavArgs

data class TemporaryHiccupDialogArgs(val error: String?) : NavArgs {
    override fun toString(): String = "TemporaryHiccupDialogFragmentArgs(error=$error)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TemporaryHiccupDialogArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = TemporaryHiccupDialogArgs::class.java.classLoader
            // A missing key yields null, the same as a key stored with a null value.
            val error: String? = if (bundle.containsKey("error")) {
                bundle.getString("error")
            } else {
                null
            }
            return TemporaryHiccupDialogArgs(error)
        }
    }
}
