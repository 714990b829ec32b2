package app.util

import android.Manifest
import android.app.Activity
import app.core.LocationSetupBinding
import com.google.android.gms.location.LocationSettingsStatusCodes
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResult
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task

class LocationPermissionCallback(
    val host: LocationSetupBinding
) : ActivityResultCallback<Any?>, OnFailureListener, OnCompleteListener<Any?> {

    // Hand a failed location settings check to the host for resolution
    override fun onFailure(e1: Exception) {
        host.handleResolvableException(e1)
    }

    /**
     * Receive the result of a user resolving a settings resolution dialog.
     */
    override fun onActivityResult(o: Any?) {
        val result = o as ActivityResult

        // Any result other than RESULT_OK, including a cancelled dialog, counts as a denial.
        if (result.resultCode == Activity.RESULT_OK) {
            // Resolution accepted: request the location permission
            host.registration.launch(Manifest.permission.ACCESS_COARSE_LOCATION)
        } else {
            // Location settings dialog denied
            host.rangeHolder?.invoke()
        }
    }

    override fun onComplete(task: Task<Any?>) {
        try {
            // Ensures that an API has returned and has a status.
            val response = task.getResult(ApiException::class.java) as LocationSettingsResponse
            val locationSettingsStates = response.locationSettingsStates

            // Request the permission when either location state flag is set
            val isGranted = locationSettingsStates?.let {
                // Missing states count as not granted; then nothing is requested and no host
                // callback runs.
                it.isGpsUsable || it.isNetworkLocationUsable
            } ?: false

            if (isGranted) {
                host.registration.launch(Manifest.permission.ACCESS_COARSE_LOCATION)
            }
        } catch (exception: ApiException) {
            // Status codes other than these two are caught and ignored.
            when (exception.statusCode) {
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
