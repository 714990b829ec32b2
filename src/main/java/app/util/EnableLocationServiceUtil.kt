package app.util

import android.Manifest
import androidx.activity.result.ActivityResultLauncher

/**
 * The location permission dialog's helpers (ExplainLocationPermissionDialog's rationale step).
 */
object EnableLocationServiceUtil {
    /**
     * When set, "Not now" closes the dialog without reporting the answer to the view model (a screen that shows
     * the dialog again later sets it, so the refusal is not kept). Off by default.
     */
    @JvmField
    var isIgnoreDontAskCheckRequired: Boolean = false

    /**
     * Asks for the coarse location permission through [launcher] (the location setup's permission launcher, whose
     * result goes on with the setup) and returns false: the answer arrives through that launcher, not here. Without
     * a registered launcher nothing is asked and the result is false too.
     */
    @JvmStatic
    fun isLocationPermissionGranted(launcher: ActivityResultLauncher<Any?>?): Boolean {
        launcher?.launch(Manifest.permission.ACCESS_COARSE_LOCATION)
        return false
    }
}
