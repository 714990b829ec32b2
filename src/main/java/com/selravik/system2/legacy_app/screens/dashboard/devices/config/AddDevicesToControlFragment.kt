/*
 * Lets the user choose which devices a remote controls, during onboarding or otherwise. The
 * arguments give the remote's id, its type, a request code and whether onboarding is running.
 * onViewCreated resets the activity-scoped config selection and ends the flow once its error
 * selection completes. Content marks sound controllers, preselects the remote and opens the
 * selection dialog, whose callbacks go back, exit, skip or commit. A commit sends the chosen ids
 * to the repository; on success, onDoneClicked navigates to a success destination with exit mode
 * EXIT_ACTIVITY and requestCode as the result code.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.config

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.dashboard2.DashboardToolbarViewModel
import app.devices.onboarding.AddDevicesViewModel
import app.devices.onboarding.DeviceOnboardingAnalytics
import app.devices.ui.RemoteConfigViewModel
import app.devices.ui.RemoteConfigViewModel2
import app.devices5.DeviceRepository
import app.ui.compose5.showSpeakerSettingsDialog
import app.ui.compose5.DeviceSuccessDestination
import app.ui2.DeviceUiHelpers
import com.selravik.system2.data.model.dto.device.DeviceTypeDTO
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.domain.analytics.AddDevices
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.NavigationExitMode
import com.selravik.system2.legacy_core.analytics.IkeaAnalytics
import com.selravik.system2.legacy_core.model.ResourceStatus
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AddDevicesToControlFragment : Hilt_AddDevicesToControlFragment() {

    val navigator by lazy {
        findNavController()
    }

    /**
     * Scoped to this fragment, so each instance starts with fresh selection state, while the other
     * view models are shared across the activity.
     */
    val selectionViewModel by viewModels<RemoteConfigViewModel>()
    private val sharedViewModel by activityViewModels<DashboardToolbarViewModel>()
    val pairingViewModel by activityViewModels<AddDevicesViewModel>()
    val configViewModel by activityViewModels<RemoteConfigViewModel2>()

    val analyticsViewModel by activityViewModels<DeviceOnboardingAnalytics>()

    val deviceId: String? by lazy {
        arguments?.getString("deviceId")
    }

    /**
     * A missing key gives null, while a value of another type makes the cast throw.
     */
    private val deviceType: DeviceTypeDTO? by lazy {
        arguments?.getSerializable("deviceType") as DeviceTypeDTO?
    }

    /**
     * requireArguments throws when there is no argument bundle; a missing key reads as 0 here and
     * as false for isOnboarding.
     */
    val requestCode: Int by lazy {
        requireArguments().getInt("requestCode")
    }

    val isOnboarding: Boolean by lazy {
        requireArguments().getBoolean("isOnboarding")
    }

    override fun onPause() {
        super.onPause()
        sharedViewModel.setSubtitleVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (isOnboarding) {
            analyticsViewModel.sendScreenView(IkeaAnalytics.DeviceOnboarding.CONNECT_PRODUCTS())
        }
        configViewModel.selectedDeviceIds = null
        // The list refresh runs with the ids cleared to null; after the single-device refresh
        // below, the ids are left as an empty list.
        configViewModel.refreshSelectedDevices()

        // Observed with the view's lifecycle, so the observer is removed with the view. LiveData
        // delivers its current value when the view starts, so a state that has already completed
        // ends the flow at once.
        configViewModel.errorSelection.observe(viewLifecycleOwner) { errorSelectionState ->
            if (errorSelectionState.completed) {
                onDoneClicked()
            }
        }

        configViewModel.selectedDeviceId = deviceId
        configViewModel.refreshSelectedDevice()
        configViewModel.selectedDeviceIds = emptyList()
    }

    @Composable
    override fun Content() {
        val name = deviceId.orEmpty()

        // Only SOUND_CONTROLLER gives true; a missing type gives false.
        val value = when {
            deviceType == DeviceTypeDTO.SOUND_CONTROLLER -> true
            else -> false
        }

        // These updates run on every composition of Content, so the flag and the preselection are
        // written again each time it recomposes.
        selectionViewModel.stateHolder.selectionState.update {
            it.copy(isSoundController = value)
        }
        // Preselect the device being configured, if it is known
        selectionViewModel.selectedDevice.update {
            // If no device has a matching id, the selected device becomes null.
            selectionViewModel.deviceRepo.repository.devices.firstOrNull { device -> device.id == name }
        }

        showSpeakerSettingsDialog(
            viewModel = selectionViewModel,
            config = isOnboarding,
            backgroundDial = true,
            onBackEvent = ::onBackClicked,
            onInfoClick = ::onExitClicked,
            onSkipClick = ::onSkipClicked,
            onDoneClicked = ::onSelectedDevicesCommit,
        )
    }

    fun onBackClicked() {
        navigator.popBackStack()
    }

    /** Leaving without linking: during onboarding the flow ends as with Done; otherwise the screen closes. */
    fun onExitClicked() {
        if (isOnboarding) {
            // The onboarding progress is reported as false before onDoneClicked adds its Done
            // step.
            analyticsViewModel.shutdownOnboardingProgress(false)
            onDoneClicked()
        } else {
            navigator.popBackStack()
        }
    }

    /** Skips linking; the flow ends as with Done. */
    fun onSkipClicked() {
        // Unlike exit, this reports and ends the flow whether or not onboarding is running.
        analyticsViewModel.shutdownOnboardingProgress(false)
        onDoneClicked()
    }

    /**
     * Links the selected devices to this remote on the hub; the selection's save state follows the
     * request, and once saved the flow ends as with Done.
     */
    fun onSelectedDevicesCommit() {
        // Without a remote id, nothing is sent and the screen stays open.
        val remoteId = deviceId ?: return
        val selection = selectionViewModel.selectionState.state
        // The cast throws if the repository is of another type.
        val repository = selectionViewModel.deviceRepo.repository as DeviceRepository
        // Tied to the view's lifecycle, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // toList copies the selection as it stands at commit time. Each emitted status is
            // written into the selection; showSaveError is true only for Error, so any later
            // status clears it.
            repository.setRemoteDevices(remoteId, selection.value.selectedDevices.toList()).collect { status ->
                selection.update { it.copy(saveState = status, showSaveError = status is ResourceStatus.Error) }
                if (status is ResourceStatus.Success) {
                    if (isOnboarding) analyticsViewModel.trackToggle(true)
                    onDoneClicked()
                }
            }
        }
    }

    /**
     * Reached from the error-selection observer, from skip and exit, and from a successful commit.
     */
    fun onDoneClicked() {
        analyticsViewModel.trackAddProductsFlow(
            AddDevices.AddProductsFlowEvent.State.Done
        )
        // The title names the type of the device whose id matches
        // configViewModel.selectedDeviceId. If the device list is not loaded or has no match, the
        // CONTROLLER family name is used.
        navigator.navigate(
            DeviceSuccessDestination.createExitState(
                exitMode = NavigationExitMode.EXIT_ACTIVITY,
                resultCode = requestCode,
                title = getString(
                    2132017916,
                    DeviceUiHelpers.getDeviceTypeName(
                        resources,
                        configViewModel.devices.value
                            ?.firstOrNull { it.id == configViewModel.selectedDeviceId }
                            ?.type ?: DeviceTypeFamilyDTO.CONTROLLER,
                        false
                    )
                )
            )
        )
    }
}
