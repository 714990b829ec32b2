/*
 * Shows the smart plug product type choice as a Compose screen inside a fragment. When the view is
 * created, it reports the screen and the sub-type step to the activity-scoped onboarding
 * analytics. Content then gets the activity's AddDevicesViewModel and hands it, with the nav
 * controller, to the flow screen. The screen's back action pops the back stack, and stopping the
 * fragment hides the shared toolbar subtitle.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.add.smartplug

import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.findNavController
import app.dashboard2.DashboardToolbarViewModel
import app.devices.onboarding.AddDevicesViewModel
import app.devices.onboarding.DeviceOnboardingAnalytics
import app.ui.compose5.createViewModel
import app.ui.compose5.FlowScreens
import app.ui2.hiltViewModelFactory
import app.ui2.rememberContextHelper
import com.selravik.system2.domain.analytics.AddDevices
import com.selravik.system2.legacy_core.analytics.IkeaAnalytics
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectSmartPlugProductFragment : Hilt_SelectSmartPlugProductFragment() {

    /**
     * Lazy, so the nav controller is looked up only on first use, once the fragment sits in its
     * navigation host.
     */
    private val navigator by lazy {
        findNavController()
    }

    private val sharedViewModel by activityViewModels<DashboardToolbarViewModel>()

    /**
     * The toolbar view model is activity-scoped, so the subtitle hidden here stays hidden for
     * whatever screen comes next.
     */
    override fun onStop() {
        super.onStop()
        sharedViewModel.setSubtitleVisible(false)
    }

    private val analyticsViewModel by activityViewModels<DeviceOnboardingAnalytics>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The screen view is sent before the flow step is recorded.
        analyticsViewModel.sendScreenView(IkeaAnalytics.DeviceOnboarding.SELECT_SUB_TYPE())
        analyticsViewModel.trackAddProductsFlow(AddDevices.AddProductsFlowEvent.State.SelectSubType)
    }

    @Composable
    override fun Content() {
        // The view model is shared with the hosting activity
        val activity: ComponentActivity? = rememberContextHelper().activity as? ComponentActivity
        // If the context gives no ComponentActivity, the owner is null and the creation extras
        // fall back to CreationExtras.Empty.
        val viewModel: AddDevicesViewModel = createViewModel(
            modelClass = AddDevicesViewModel::class.java,
            owner = activity,
            factory = hiltViewModelFactory(activity),
            creationExtras = (activity?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty)
        )

        // The trailing lambda is the screen's back action, which returns to the previous
        // destination.
        FlowScreens.SelectSmartPlugProductType(navigator, viewModel) {
            navigator.popBackStack()
        }
    }
}
