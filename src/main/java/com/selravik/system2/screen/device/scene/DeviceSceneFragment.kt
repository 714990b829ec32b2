/*
 * Shows a device picker in Compose and opens scene control for the loaded device type and nav args
 * device id once the picker stops loading. Picker lifecycle events go to handleEvent, and an
 * activity-scoped toolbar view model has its subtitle hidden when the view is destroyed.
 */
package com.selravik.system2.screen.device.scene

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import app.device.DeviceActionHandler
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.compose.hiltViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.dashboard2.DashboardToolbarViewModel
import app.device.ui.DevicePickerViewModel
import events.LifecycleEvent
import ui.DevicePickerScreen

@AndroidEntryPoint
class DeviceSceneFragment : Hilt_DeviceSceneFragment() {

    @Inject
    lateinit var legacyNavigationBridge: DeviceActionHandler

    override fun onDestroyView() {
        super.onDestroyView()

        // The toolbar view model is shared with the activity, so reset its subtitle on leaving
        viewModel.setSubtitleVisible(false)
    }

    private val viewModelFactory by lazy {
        DevicePickerViewModelFactory(
            navArgs.toArgs(),
            deviceProductService,
            appSystemService
        )
    }

    private val viewModel by activityViewModels<DashboardToolbarViewModel>()

    /**
     * Read on first use, since requireArguments throws if the fragment has no arguments set.
     */
    private val navArgs by lazy {
        DevicePickerFragmentNavActionArgs.fromBundle(requireArguments())
    }

    @Composable
    override fun Content() {
        // This local picker view model shadows the activity-scoped toolbar field of the same name
        // for the rest of Content.
        val viewModel = hiltViewModel<DevicePickerViewModel>()

        viewModel.LifecycleEvent {
            handleEvent(it)
        }

        // Once the scene's devices are read, the device type's scene control opens in this screen's place.
        val state = viewModel.uiState.collectAsState().value
        // Keyed on loading only, so the effect restarts when loading flips. A later state change
        // with loading still false doesn't open the control again.
        LaunchedEffect(state.loading) {
            if (!state.loading) openSceneControl(state.deviceType, viewModel.navArgsFlow.value.deviceId)
        }

        DevicePickerScreen(viewModel, viewModel)
    }
}
