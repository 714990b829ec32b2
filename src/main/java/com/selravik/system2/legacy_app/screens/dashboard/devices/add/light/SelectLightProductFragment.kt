/*
 * Shows a Compose screen for picking the light product type while adding a device. Its view models
 * are scoped to the hosting activity, so the add-device context filled in by earlier steps is
 * visible here. Content reads the device type from that context and gives DeviceTypeItem a
 * LightProductCallback, a back action and a close action. When the view is created it sends a
 * screen view and marks the add-products flow at SelectSubType. When the screen stops it hides the
 * toolbar subtitle.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.add.light

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import com.selravik.system2.domain.analytics.AddDevices
import com.selravik.system2.legacy_app.screens.setup.base.ComposeFragment
import com.selravik.system2.legacy_core.analytics.IkeaAnalytics
import app.dashboard2.DashboardToolbarViewModel
import app.devices3.LightProductCallback
import navigation.AppNavigation
import app.devices.onboarding.DeviceOnboardingAnalytics
import onboarding.DevicesViewModel
import ui.DeviceTypeItem

class SelectLightProductFragment : ComposeFragment() {

    /**
     * Built lazily, so AppNavigation is created from this fragment only on first use.
     */
    private val navigation: AppNavigation by lazy { AppNavigation(this) }

    private val addDevicesViewModel: DevicesViewModel by activityViewModels()

    private val sharedViewModel: DashboardToolbarViewModel by activityViewModels()

    private val analyticsViewModel: DeviceOnboardingAnalytics by activityViewModels()

    override fun onStop() {
        super.onStop()
        sharedViewModel.setSubtitleVisible(false)
    }

    @Composable
    override fun Content() {
        // The device type must be set in the context before this screen composes; if it is still
        // null, the !! throws NullPointerException.
        val deviceType = addDevicesViewModel.addDeviceContext.deviceType!!
        // Back goes through the activity's back dispatcher, while close finishes the whole
        // activity.
        DeviceTypeItem(
            LightProductCallback(addDevicesViewModel, navigation),
            { requireActivity().onBackPressedDispatcher.onBackPressed() },
            { requireActivity().finish() },
            deviceType
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        analyticsViewModel.sendScreenView(IkeaAnalytics.DeviceOnboarding.SELECT_SUB_TYPE())
        analyticsViewModel.trackAddProductsFlow(AddDevices.AddProductsFlowEvent.State.SelectSubType)
    }

}
