/*
 * Shows a Compose device-selection screen inside a fragment, with the selection model scoped to
 * this fragment and the toolbar model shared across the activity. The toolbar is reset to defaults
 * when the fragment starts, and its subtitle is hidden when it stops.
 */
package com.selravik.system2.legacy_app.screens.scenes.wakeup.add

import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui2.DeviceSelectionScreen
import app.scenes.wakeup.WakeUpDevicesLambda
import dagger.hilt.android.AndroidEntryPoint
import app.dashboard2.DashboardToolbarViewModel
import wakeupdevices.DeviceSelectionViewModel

@AndroidEntryPoint
class AddWakeUpDevicesFragment : Hilt_AddWakeUpDevicesFragment() {

    /**
     * Lazy because findNavController only works once the fragment is attached to a navigation
     * host, which is not yet true when the field is initialised.
     */
    val navigation by lazy { findNavController() }

    val addDevicesViewModel: DeviceSelectionViewModel by viewModels()

    private val sceneViewModel: DashboardToolbarViewModel by activityViewModels()

    override fun onStart() {
        super.onStart()
        // Clears whatever toolbar state an earlier screen left on the activity-scoped model before
        // this screen is shown.
        sceneViewModel.resetToDefaults()

    }

    override fun onStop() {
        super.onStop()
        sceneViewModel.setSubtitleVisible(false)
    }

    @Composable
    override fun Content() {

        // Confirming saves the chosen lights in the scene, while the back action navigates up.
        DeviceSelectionScreen(addDevicesViewModel,
            navigation,
            onDonePressed = { WakeUpDevicesLambda(this, 2).invoke() },
            onBackPressed = { navigation.navigateUp() })
    }
}
