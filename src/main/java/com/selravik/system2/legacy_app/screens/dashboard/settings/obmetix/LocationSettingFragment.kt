/*
 * Hosts the Compose location picker and feeds it the state collected from the activity-scoped
 * LocationViewModel. Skip calls handleLocation with null, submit calls it with the current state's
 * location, and cancel pops the navigation stack. A LocationSetupBinding is registered with this
 * fragment when the fragment is constructed, and configure forwards its callbacks to that binding.
 * The toolbar subtitle is hidden each time the fragment pauses.
 */
package com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix

import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import app.core.LocationSetupBinding
import picker.renderLocationPicker
import app.settings.ui.LocationViewModel
import app.ui.compose5.rememberStateValue
import app.dashboard2.DashboardToolbarViewModel

@AndroidEntryPoint
class LocationSettingFragment : Hilt_LocationSettingFragment() {
    private val locationSetup = LocationSetupBinding()

    private val navController by lazy { findNavController() }

    private val toolbarViewModel: DashboardToolbarViewModel by activityViewModels()
    val locationViewModel: LocationViewModel by activityViewModels()

    /**
     * Registers at construction, before any lifecycle callback of this fragment runs.
     */
    init {
        locationSetup.register(this)
    }

    override fun onPause() {
        super.onPause()
        toolbarViewModel.setSubtitleVisible(false)
    }

    @Composable
    override fun Content() {

        val locationViewModelState =
            locationViewModel.locationStateFlow.rememberStateValue()

        renderLocationPicker(
            viewState = locationViewModelState.value,
            onSkip = { locationViewModel.handleLocation(null) },
            onSubmit = {
                locationViewModel.handleLocation(locationViewModelState.value.location)
            },
            onCancel = { navController.popBackStack() }
        )
    }

    fun configure(
            fragment: Fragment,
            onPermissionsError: (() -> Unit)?,
            onApiError: (() -> Unit)?,
            callback: ((Boolean) -> Unit)?,
            onSettingsErrorCallback: (() -> Unit)?,
            additionalCallback: (() -> Unit)?
        ) {
            locationSetup.configure(
                fragment, onPermissionsError, onApiError, callback, onSettingsErrorCallback, additionalCallback
            )
        }
}
