/*
 * Shows the screen for adding a shortcut button trigger: Content gets an AppConfigurator from
 * Hilt, collects its mutableState flow as Compose state and renders ReassignDialogContent with it.
 * Every navigation event from the view model goes straight to this fragment's NavController.
 */
package com.selravik.system2.legacy_app.screens.scenes.trigger.shortcutbutton.add

import addtrigger.AppConfigurator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import events.HandleViewModelEvents
import app.dashboard2.DashboardToolbarViewModel
import app.ui.compose5.ReassignDialogContent

/**
 * Fragment for adding a shortcut button trigger to a scene.
 */
@AndroidEntryPoint
class AddShortcutButtonTriggerFragment : Hilt_AddShortcutButtonTriggerFragment() {

    /**
     * Scoped to the activity, so the subtitle flag changed here is the same one the other
     * fragments of that activity read.
     */
    private val dashboardViewModel: DashboardToolbarViewModel by activityViewModels()

    override fun onPause() {
        super.onPause()
        // Runs after super.onPause, so the subtitle is hidden each time this screen leaves the
        // foreground.
        dashboardViewModel.setSubtitleVisible(false)
    }

    @Composable
    override fun Content() {
        val viewModel: AppConfigurator = hiltViewModel()
        val resultViewState by viewModel.mutableState.collectAsState()
        // Forwards the view model's navigation events to this fragment
        HandleViewModelEvents(viewModel) { directions -> findNavController().navigate(directions) }
        ReassignDialogContent(state = resultViewState, viewModel = viewModel)
    }
}
