package app.util

import android.location.Location
import com.selravik.system2.legacy_app.utils.ExplainLocationPermissionDialog

/**
 * The location step callback of the permission dialog (the location setup's one-argument slot, which
 * LocationUpdateListener calls with the latest location): sends that location to the hub through the
 * dialog's view model, which posts the outcome on its status.
 */
internal val ExplainLocationPermissionDialog.onLocationUpdated: (Any?) -> Any?
    get() = { location ->
        val viewModel = permissionViewModel
        viewModel.launchInViewModelScope {
            LocationUpdateCoroutine(viewModel, location as Location, null).execute()
        }
    }
