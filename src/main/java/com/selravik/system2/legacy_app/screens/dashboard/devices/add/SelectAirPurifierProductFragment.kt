/*
 * A subtype selection screen for air purifiers in device onboarding. When its view is created it
 * reports a screen view and a flow step. Content draws ShowNavigationWithCancel with the nav
 * controller and the shared view model, whose back action pops the back stack, and onStop hides
 * the shared toolbar's subtitle.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.add

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.selravik.system2.domain.analytics.AddDevices
import com.selravik.system2.legacy_core.analytics.IkeaAnalytics.DeviceOnboarding
import app.dashboard2.DashboardToolbarViewModel
import app.devices.onboarding.AddDevicesViewModel
import app.devices.onboarding.DeviceOnboardingAnalytics
import ui.ShowNavigationWithCancel

class SelectAirPurifierProductFragment : Hilt_SelectAirPurifierProductFragment() {

    /**
     * uiModel holds the nav controller and is resolved lazily because it needs the fragment to be
     * attached.
     */
    private val uiModel by lazy { findNavController() }
    private val viewModel: AddDevicesViewModel by activityViewModels()
    private val flowViewModel: DashboardToolbarViewModel by activityViewModels()
    private val analyticsViewModel: DeviceOnboardingAnalytics by activityViewModels()

    /**
     * Runs on every stop, so the toolbar subtitle is hidden whenever this screen leaves the
     * foreground.
     */
    override fun onStop() {
        super.onStop()
        flowViewModel.setSubtitleVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        analyticsViewModel.sendScreenView(DeviceOnboarding.SELECT_SUB_TYPE.invoke())
        analyticsViewModel.trackAddProductsFlow(AddDevices.AddProductsFlowEvent.State.SelectSubType)
    }

    @Composable
    override fun Content() {
        // The trailing lambda pops back to the previous destination.
        ShowNavigationWithCancel(uiModel, viewModel) { uiModel.popBackStack() }
    }
}
