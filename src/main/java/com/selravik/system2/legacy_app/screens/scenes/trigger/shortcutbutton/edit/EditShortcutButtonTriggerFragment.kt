/*
 * Shows the screen for editing an existing shortcut button scene trigger. Content gets an
 * EditShortcutButtonTriggerViewModel from Hilt, collects its uiState and passes the state and the
 * view model to a. Unlike the other trigger screens, every view model event goes to a
 * ScreenEventHandler built with this fragment and 12, with no NavDirections check. The
 * activity-wide toolbar subtitle is hidden when the fragment pauses.
 */
package com.selravik.system2.legacy_app.screens.scenes.trigger.shortcutbutton.edit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.fragment.findNavController
import app.dashboard.callbacks.ScreenEventHandler
import com.bumptech.glide.a
import dagger.hilt.android.AndroidEntryPoint
import edittrigger.EditShortcutButtonTriggerViewModel
import events.HandleViewModelEvents
import app.dashboard2.DashboardToolbarViewModel

/**
 * Fragment for editing an existing shortcut button scene trigger.
 */
@AndroidEntryPoint
class EditShortcutButtonTriggerFragment : Hilt_EditShortcutButtonTriggerFragment() {

    private val dashboardViewModel: DashboardToolbarViewModel by activityViewModels()

    override fun onPause() {
        super.onPause()
        dashboardViewModel.setSubtitleVisible(false)
    }

    @Composable
    override fun Content() {
        val viewModel: EditShortcutButtonTriggerViewModel = hiltViewModel()
        // collectAsState makes Content recompose whenever uiState emits a new value.
        val resultViewState by viewModel.uiState.collectAsState()
        // Forwards the view model's navigation events to this fragment
        HandleViewModelEvents(viewModel) { directions -> ScreenEventHandler(this, 12)(directions) }
        // Called again with the latest state on each recomposition.
        a(resultViewState, viewModel)
    }
}
