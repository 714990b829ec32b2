/*
 * Shows the Compose product-type screen of the add-device flow, with this fragment passed to
 * ProductTypeScreen as its handler. Content reports the screen view, observes the
 * "NAV_STACK_EXTRA" saved-state entry of the navigation controller, and renders the screen. The
 * three alias properties expose the shared view models and the controller under the names the
 * click handlers read. Closing either moves on to another destination when devices have been
 * found, or ends the activity, first reloading devices if commissioning is still active.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.add

import android.os.Bundle
import app.adddevices.ProductTypeState
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.fragment.app.activityViewModels
import com.selravik.system2.legacy_core.analytics.IkeaAnalytics
import com.selravik.system2.legacy_core.model.CommissioningState
import app.dashboard2.DashboardToolbarViewModel
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import app.injection.ActionDispatcher2
import app.observer.AnimatedContentHost.saveNavigate as safeNavigate
import app.devices.onboarding.AddDevicesViewModel
import app.devices.onboarding.DeviceOnboardingAnalytics
import app.devices.onboarding.FunctionAdapter
import onboarding.SelectProductTypeNavProvider
import app.ui.compose5.ProductTypeScreen
import app.ui2.NavHelpers

class SelectProductTypeFragment : Hilt_SelectProductTypeFragment() {

    private val onboardingViewModel: DashboardToolbarViewModel by activityViewModels()
    val deviceAddViewModel: AddDevicesViewModel by activityViewModels()
    val flowViewModel: DeviceOnboardingAnalytics by activityViewModels()
    /**
     * Created lazily by SelectProductTypeNavProvider on first access and shared with the navigator
     * alias.
     */
    val navController: NavController by lazy(SelectProductTypeNavProvider(this, 0))

    /** [deviceAddViewModel] under the name the product-type click handler (ActionDispatcher kind 8) reads. */
    val addDeviceViewModel: AddDevicesViewModel
        get() = deviceAddViewModel

    /** [navController] under the name the product-type click handler (AddDevicesActionInvoker kind 1) reads. */
    val navigator: NavController
        get() = navController

    /** [flowViewModel] under the name the product-type click handler reads. */
    val analyticsViewModel: DeviceOnboardingAnalytics
        get() = flowViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only the toolbar's secondary visibility is changed here; the rest of the screen comes
        // from Content.
        onboardingViewModel.setSecondaryVisible(false)
    }

    @Composable
    override fun Content() {
        flowViewModel.sendScreenView(IkeaAnalytics.DeviceOnboarding.SELECT_TYPE.invoke())
        // with(NavHelpers) brings getSavedStateViewModel into scope, and ?. skips observing when
        // it returns null. remember(this) keeps one adapter across recompositions, so repeated
        // observe calls pass the same observer with the same owner, and LiveData does not add it
        // twice.
        with(NavHelpers) { navController.getSavedStateViewModel("NAV_STACK_EXTRA") }?.observe(
            viewLifecycleOwner,
            remember(this) {
                FunctionAdapter(
                    3,
                    ActionDispatcher2(this, 11),
                )
            },
        )
        ProductTypeScreen(ProductTypeState(), this)
    }

    /**
     * With found devices, for example two, it navigates by action and the activity stays open.
     * With null or an empty list, it reloads devices only when commissioning is ACTIVE and then
     * finishes the activity.
     */
    fun handleCloseRequest() {
        val foundDevices = deviceAddViewModel.addDeviceContext.foundDevices
        if (!foundDevices.isNullOrEmpty()) {
            safeNavigate(this, ActionOnlyNavDirections(2131428455), null)
        } else {
            if (deviceAddViewModel.progressState.value == CommissioningState.ACTIVE) {
                deviceAddViewModel.loadDevices()
            }
            // Does nothing when the fragment is no longer attached to an activity.
            activity?.finish()
        }
    }

    /** The title bar's close button (OnboardingComposableLambda kind 12): the same close request. */
    fun onClose() = handleCloseRequest()
}
