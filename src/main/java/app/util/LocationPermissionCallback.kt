package app.util

import android.Manifest
import android.app.Activity
import app.core.LocationSetupBinding
import com.google.android.gms.location.LocationSettingsStatusCodes
import androidx.activity.result.ActivityResultCallback

class LocationPermissionCallback(
    val host: LocationSetupBinding
) : ActivityResultCallback<Any?>, b6.f_2, b6.e<Any?> {

    // Hand a failed location settings check to the host for resolution
    override fun O(e1: Exception) {
        host.handleResolvableException(e1)
    }

    /**
     * Receive the result of a user resolving a settings resolution dialog.
     */
    override fun n(o: Any?) {
        val result = o as i.a_2

        // Any result other than RESULT_OK, including a cancelled dialog, counts as a denial.
        if (result.A == Activity.RESULT_OK) {
            // Resolution accepted: request the location permission
            host.registration.a(Manifest.permission.ACCESS_COARSE_LOCATION)
        } else {
            // Location settings dialog denied
            host.rangeHolder?.invoke()
        }
    }

    override fun z(task: b6.r_2<Any?>) {
        try {
            // Ensures that an API has returned and has a status.
            val response = task.j(r5.d_2::class.java) as U5.e
            val locationSettingsStates = response.a.X

            // Request the permission when either location state flag is set
            val isGranted = locationSettingsStates?.let {
                // Missing states count as not granted; then nothing is requested and no host
                // callback runs.
                it.Z || it.e0
            } ?: false

            if (isGranted) {
                host.registration.a(Manifest.permission.ACCESS_COARSE_LOCATION)
            }
        } catch (exception: r5.d_2) {
            // Status codes other than these two are caught and ignored.
            when (exception.A.A) {
                LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                    host.handleResolvableException(exception)
                }

                LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                    // Skipped when the host has no pendingCallback.
                    host.pendingCallback?.invoke()
                }
            }
        }
    }
}
