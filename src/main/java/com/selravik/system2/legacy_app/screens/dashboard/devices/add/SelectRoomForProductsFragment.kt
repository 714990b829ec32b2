/*
 * Decides when the view is created whether the user still has to pick a room, and otherwise hands
 * off to DeviceSetupActions. It reads selectedRoom and deviceType from the shared DevicesViewModel
 * context and builds actions from the found devices, the activity-scoped view models, resources
 * and subType. If a room is set and the type is CONTROLLER, SENSOR or OTHER, it dispatches at once
 * or shows the device dialog. If a room is set and the type is anything else but SPEAKER, it shows
 * the dialog. Every other case logs analytics and renders RoomSelectScreen. actions must be built
 * first because all three paths use it.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.add

import app.devices.onboarding.DeviceOnboardingAnalytics
import app.devices.onboarding.DeviceListViewModel
import app.devices.onboarding.DeviceSetupActions
import adddevice.DevicesViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.domain.analytics.AddDevices.AddProductsFlowEvent.State
import com.selravik.system2.legacy_core.analytics.IkeaAnalytics.DeviceOnboarding
import dagger.hilt.android.AndroidEntryPoint
import app.dashboard2.DashboardToolbarViewModel
import app.devices.edit.DeviceEditViewModel

@AndroidEntryPoint
class SelectRoomForProductsFragment : Hilt_SelectRoomForProductsFragment() {

    /**
     * Resolved on first use, which happens inside onCreateView when actions is built.
     */
    private val navigation by lazy {
        findNavController()
    }

    private val productsViewModel: DeviceListViewModel by activityViewModels()
    val roomViewModel: DeviceEditViewModel by activityViewModels()
    val flowViewModel: DevicesViewModel by activityViewModels()
    val analyticsViewModel: DeviceOnboardingAnalytics by activityViewModels()
    private val searchViewModel: DashboardToolbarViewModel by activityViewModels()

    /**
     * Assigned at the start of onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var actions: DeviceSetupActions

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Copies the flow's found devices into the list view model before hasShortcuts and
        // hasSingleControl are queried below.
        productsViewModel.currentDevices = flowViewModel.addDeviceContext.foundDevices
        // The lambda passed in pops this step, giving actions a way back without holding the
        // fragment.
        actions = DeviceSetupActions(
            flowViewModel.addDeviceContext.foundDevices,
            productsViewModel,
            navigation,
            productsViewModel.hasShortcuts(),
            flowViewModel,
            roomViewModel,
            analyticsViewModel,
            { navigation.popBackStack() },
            resources,
            flowViewModel.addDeviceContext.subType
        )
        // Both values are read once here, so a change to the context later in this call is not
        // seen by the branches.
        val selectedRoom = flowViewModel.addDeviceContext.selectedRoom
        val deviceType = flowViewModel.addDeviceContext.deviceType

        // Worked case: a SENSOR with a room already chosen skips the room screen. A null
        // deviceType fails contains and falls through.
        if (
            selectedRoom != null &&
            listOf(
                DeviceTypeFamilyDTO.CONTROLLER,
                DeviceTypeFamilyDTO.SENSOR,
                DeviceTypeFamilyDTO.OTHER
            ).contains(deviceType)
        ) {
            // A single control dispatches straight away. Otherwise the dialog appears only if
            // actions.devices is non-null; if neither holds, only the empty view results.
            if (productsViewModel.hasSingleControl()) {
                actions.dispatchDeviceAction()
            } else if (actions.devices != null) {
                actions.showDeviceDialog()
            }
            // onCreateView must return a view, so an empty ComposeView with no content stands in
            // when no room screen is needed.
            return ComposeView(requireContext())
        }

        // Catches a set room with any type outside the first list other than SPEAKER, including
        // null, since null already failed the first check.
        if (selectedRoom != null && deviceType != DeviceTypeFamilyDTO.SPEAKER) {
            if (actions.devices != null) {
                actions.showDeviceDialog()
            }
            return ComposeView(requireContext())
        }

        // Reached only when no room is chosen, or when the type is SPEAKER.
        analyticsViewModel.sendScreenView(DeviceOnboarding.SELECT_ROOM())
        analyticsViewModel.trackAddProductsFlow(State.SelectRoom)

        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, so it
            // follows the fragment's view and not the ComposeView's window attachment.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                RoomSelectScreen(actions)
            }
        }
    }


    override fun onPause() {
        super.onPause()
        // Hides the toolbar message whenever this step pauses.
        searchViewModel.showMessage(false)
    }

}
