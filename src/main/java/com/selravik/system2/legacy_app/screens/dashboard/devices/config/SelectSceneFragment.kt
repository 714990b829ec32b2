/*
 * Hosts a Compose scene-selection screen in a Hilt-injected fragment. Content gets a
 * ShortcutButtonViewModel from Hilt, renders SelectSceneScreen from its collected uiState, and
 * lets CollectSceneEvents pass events to a callback that navigates up. The activity-scoped view
 * models, the adapter and the empty-state view are created lazily, on first access only.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.config

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.fragment.findNavController
import com.selravik.system2.legacy_app.R
import common.SelectSceneScreen
import dagger.hilt.android.AndroidEntryPoint
import app.devices.onboarding.AddDevicesViewModel
import app.devices.onboarding.DeviceOnboardingAnalytics
import app.devices.ui.DeviceListAdapter
import app.devices.ui.ShortcutButtonViewModel
import sceneselect.CollectSceneEvents
import app.dashboard2.DashboardToolbarViewModel

/**
 * Scene selection screen.
 */
@AndroidEntryPoint
class SelectSceneFragment : Hilt_SelectSceneFragment() {
    private val dashboardViewModel: DashboardToolbarViewModel by activityViewModels()

    private val sceneListViewModel: AddDevicesViewModel by activityViewModels()

    private val deviceViewModel: DeviceOnboardingAnalytics by activityViewModels()

    private val navigator by lazy { findNavController() }
    val sceneAdapter by lazy {
        DeviceListAdapter(requireContext())
    }
    private val emptyStateView by lazy {
        layoutInflater.inflate(
            R.layout.empty_state_body_button,
            null,
        )
    }

    override fun onStop() {
        super.onStop()
        // Hides the shared dashboard subtitle when this screen stops.
        dashboardViewModel.setSubtitleVisible(false)
    }

    @Composable
    override fun Content() {
        // Scoped to the current ViewModelStoreOwner, not the activity like the fields above.
        val viewModel: ShortcutButtonViewModel = hiltViewModel()
        // Each new uiState value triggers recomposition, so SelectSceneScreen always gets the
        // latest state.
        val uiState = viewModel.uiState.collectAsState()
        // Keyed on the fragment and view model, so the same callback survives recomposition; it
        // navigates up whatever item it receives.
        val onItemClick = remember(this, viewModel) { { _: Any? -> navigator.navigateUp() } }

        CollectSceneEvents(viewModel, onItemClick)
        SelectSceneScreen(uiState.value, viewModel)
    }
}
