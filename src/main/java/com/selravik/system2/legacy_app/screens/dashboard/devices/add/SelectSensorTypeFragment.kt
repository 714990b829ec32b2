/*
 * Shows the sensor-subtype step by rendering the shared promotion screen with the nav controller,
 * the activity-scoped DevicesViewModel and a back lambda. A screen view and the SelectSubType flow
 * state are logged when the view is created, and the toolbar message is hidden on pause.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.add

import adddevice.AnalyticsTracker
import adddevice.DevicesViewModel
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.selravik.system2.domain.analytics.AddDevices.AddProductsFlowEvent.State
import com.selravik.system2.legacy_core.analytics.IkeaAnalytics.DeviceOnboarding
import app.ui2.showPromotionScreen as PromotionScreen
import dagger.hilt.android.AndroidEntryPoint
import app.dashboard2.DashboardToolbarViewModel

@AndroidEntryPoint
class SelectSensorTypeFragment : Hilt_SelectSensorTypeFragment() {

    private val navigation by lazy {
        findNavController()
    }

    private val flowViewModel: DevicesViewModel by activityViewModels()
    private val searchViewModel: DashboardToolbarViewModel by activityViewModels()
    private val analyticsViewModel: AnalyticsTracker by activityViewModels()
    override fun onPause() {
        super.onPause()
        searchViewModel.showMessage(false)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Fires each time the view is created, including a re-creation after returning from the
        // back stack.
        analyticsViewModel.sendScreenView(DeviceOnboarding.SELECT_SUB_TYPE())
        analyticsViewModel.trackAddProductsFlow(State.SelectSubType)
    }

    @Composable
    override fun Content() {
        // PromotionScreen is showPromotionScreen under an alias; its trailing lambda pops this
        // step.
        PromotionScreen(
            navigation,
            flowViewModel
        ) { navigation.popBackStack() }
    }
}
