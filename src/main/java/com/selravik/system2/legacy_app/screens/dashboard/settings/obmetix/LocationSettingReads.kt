package com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix

import android.location.Location
import android.location.LocationManager
import androidx.fragment.app.Fragment
import app.core.LocationSetupBinding
import app.settings.ui.LocationViewModel
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.LocationViewModelUiState

/*
 * The names the hub location screen (LocationSettingFragment) reads, over the location view model,
 * its state and the location setup.
 */

/** Stores [location]'s coordinates on the hub; null clears the hub's location ([LocationViewModel.setLocation]). */
internal fun LocationViewModel.handleLocation(location: Location?) = setLocation(location)

/** The location the screen holds (the coordinates found for the hub), null while either coordinate is unknown. */
internal val LocationViewModelUiState.location: Location?
    get() {
        val latitude = hubLatitude ?: return null
        val longitude = hubLongitude ?: return null
        return Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
        }
    }

/**
 * The location request with its five callbacks, in [LocationSetupBinding.requestLocation]'s order:
 * location enabled, location disabled, GPS settings changed, GPS check complete, GPS check timeout.
 */
internal fun LocationSetupBinding.configure(
    fragment: Fragment,
    onPermissionsError: (() -> Unit)?,
    onApiError: (() -> Unit)?,
    callback: ((Boolean) -> Unit)?,
    onSettingsErrorCallback: (() -> Unit)?,
    additionalCallback: (() -> Unit)?,
) = requestLocation(fragment, onPermissionsError, onApiError, callback, onSettingsErrorCallback, additionalCallback)
