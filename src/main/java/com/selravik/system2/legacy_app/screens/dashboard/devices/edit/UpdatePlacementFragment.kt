/*
 * Hosts the device placement screen as Compose content: it reads the device id from the navigation
 * arguments, logs it, and passes it to SensorPlacementRoute along with a SensorPlacementViewModel
 * and an ItemPlacementCallbacks bundle. The bundle carries the nav controller, two localized
 * strings and lambdas that report a screen view and a success event through the hosting
 * BaseActivity's analytics. Both reports do nothing when the activity is not a BaseActivity. When
 * the view is torn down, the shared toolbar subtitle is hidden.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.edit

import com.selravik.system2.R
import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import app.dashboard2.DashboardToolbarViewModel
import app.devices.edit.ScreenTimeViewModel
import app.devices.edit.UpdatePlacementFragmentArgs
import logging.Log2
import app.devices.onboarding.ItemPlacementCallbacks
import onboarding.SensorPlacementRoute
import app.devices.onboarding.SensorPlacementViewModel

/**
 * Screen for updating where a device is placed.
 */
class UpdatePlacementFragment : Hilt_UpdatePlacementFragment() {

    /**
     * Activity-scoped, so it is shared with other fragments; here it is only read for firmware
     * variants in the success event.
     */
    private val deviceViewModel: ScreenTimeViewModel by activityViewModels()

    /**
     * Lazy so the lookup runs on first use inside Content, not at construction, when the fragment
     * has no host yet.
     */
    private val navController: NavController
            by lazy { NavHostFragment.findNavController(this) }
    private val deviceIdArgument by navArgs<UpdatePlacementFragmentArgs>()

    /**
     * Fragment-scoped; the same instance goes both into the callbacks and into the route.
     */
    private val viewModel: SensorPlacementViewModel by viewModels()

    private val sharedViewModel: DashboardToolbarViewModel by activityViewModels()

    override fun onDestroyView() {
        super.onDestroyView()
        // Resets the activity-wide toolbar so the subtitle does not remain visible on the next
        // screen.
        sharedViewModel.setSubtitleVisible(false)
    }

    @Composable
    override fun Content() {
        // Runs on every recomposition, so the id may be logged more than once.
        Log2.log("DeviceId: ${deviceIdArgument.deviceId}")
        SensorPlacementRoute(
            deviceId = deviceIdArgument.deviceId,
            view = ItemPlacementCallbacks(
                navigation = navController,
                logAnalyticsOnSuccess = { logAnalyticsOnSuccess() },
                logAnalyticsScreen = { logAnalyticsScreen() },
                viewModel = viewModel,
                item = getString(R.string.bitmo_device_name),
                subtitle = getString(R.string.device_placement),
            ),
            viewModel = viewModel
        )
    }

    /**
     * Attaches the firmware variants under the FIRMWARE_VERSION key to the success event.
     */
    private fun logAnalyticsOnSuccess() {
        val properties = mapOf(
            CustomEventParameters.FIRMWARE_VERSION to deviceViewModel.getDeviceFwVariants()
        )
        (activity as? BaseActivity)?.reportProblemAnalytics?.handleAnalyticsEvent(
            AnalyticsActions.SUCCESS_EVENT,
            screenClass = CustomScreenName.SCREEN_FRAGMENT_SENSOR_PLACEMENT,
            customEventParam = properties
        )
    }

    private fun logAnalyticsScreen() {
        (activity as? BaseActivity)?.reportProblemAnalytics?.handleAnalyticsScreen(
            CustomScreenName.SCREEN_FRAGMENT_SENSOR_PLACEMENT
        )
    }
}
