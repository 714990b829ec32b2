/*
 * Builds the sensor placement screen. It passes the screen the activity-scoped add-device context
 * and a SensorPlacementActions bundle. That bundle carries navigation, the fragment-scoped
 * placement view model, localized title and description strings, the room flag and analytics
 * callbacks. Each analytics lambda only forwards to a tracking method on the shared onboarding
 * analytics view model, so tracking happens when the screen calls the lambda.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.add

import app.devices.onboarding.AddDeviceViewModel
import adddevice.DeviceOnboardingAnalyticsViewModel
import adddevice.SensorPlacementActions
import app.devices.onboarding.SensorPlacementScreen
import app.devices.onboarding.SensorPlacementViewModel
import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selravik.system2.legacy_app.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SensorPlacementFragment : Hilt_SensorPlacementFragment() {
    private val addDeviceViewModel: AddDeviceViewModel by activityViewModels()
    val onboardingViewModel: DeviceOnboardingAnalyticsViewModel by activityViewModels()
    private val sensorPlacementViewModel: SensorPlacementViewModel by viewModels()
    private val navigation by lazy { findNavController() }

    @Composable
    override fun Content() {
        // These local copies read the lazily created controller and the view models once per
        // composition. The lambdas and actions below then close over these values.
        val navigation = navigation
        val viewModel = sensorPlacementViewModel
        val addDeviceViewModel = addDeviceViewModel
        val onboardingViewModel = onboardingViewModel
        val isOnboardingStartedFromRoom = addDeviceViewModel.addDeviceContext.isOnboardingStartedFromRoom
        val title = getString(R.string.sensor_remote_onboarding_title)
        val description = getString(R.string.sensor_placement_description)

        // The success callback takes one argument of any type, nullable included, and ignores it.
        val logAnalyticsOnSuccess = { _: Any? -> onboardingViewModel.trackSensorPlacementSuccess() }
        val logAnalyticsSkip = { onboardingViewModel.trackSensorPlacementSkipped() }
        // Created and remembered but not handed to the screen
        val logAnalyticsScreen = { onboardingViewModel.trackSensorPlacementScreen() }

        SensorPlacementScreen(
            addDeviceContext = addDeviceViewModel.addDeviceContext,
            onBtnSkipItem = SensorPlacementActions(navigation = navigation,
                logAnalyticsOnSuccess = logAnalyticsOnSuccess,
                viewModel = viewModel,
                logAnalyticsSkip = logAnalyticsSkip,
                title = title,
                description = description,
                isOnboardingStartedFromRoom = isOnboardingStartedFromRoom),
            viewModel = sensorPlacementViewModel
        )
    }

}
