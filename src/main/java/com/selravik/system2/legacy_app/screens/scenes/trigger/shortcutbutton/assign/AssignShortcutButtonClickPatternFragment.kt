/*
 * Shows the screen for choosing which shortcut button click pattern triggers a scene. Content gets
 * a ButtonTriggerViewModel from Hilt, collects its uiState and renders ReassignmentDialog with the
 * sceneId from the navigation arguments. View model events that are NavDirections are navigated
 * directly. All other events go to a ScreenEventHandler built with this fragment and 8. The shared
 * toolbar subtitle is hidden whenever the fragment pauses.
 */
package com.selravik.system2.legacy_app.screens.scenes.trigger.shortcutbutton.assign

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.scene.trigger2.AssignShortcutButtonClickPatternFragmentArgs
import app.scene.trigger2.ButtonTriggerViewModel
import app.dashboard.callbacks.ScreenEventHandler
import dagger.hilt.android.AndroidEntryPoint
import events.HandleViewModelEvents
import app.dashboard2.DashboardToolbarViewModel
import app.ui.compose5.ReassignDialogUi.ReassignmentDialog

/**
 * Fragment where the user picks the click pattern of a shortcut button
 * that should trigger the scene.
 */
@AndroidEntryPoint
class AssignShortcutButtonClickPatternFragment : Hilt_AssignShortcutButtonClickPatternFragment() {

    private val dashboardViewModel: DashboardToolbarViewModel by activityViewModels()

    /**
     * Parsed from the fragment's arguments bundle on first access, which happens inside Content.
     */
    private val clickPatternNavArgs: AssignShortcutButtonClickPatternFragmentArgs by navArgs()

    /**
     * Lazy, so findNavController is first called when this is read, not when the fragment is
     * constructed; it is null if no back stack entry is current.
     */
    private val clickPatternState by lazy {
        findNavController().currentBackStackEntry?.savedStateHandle
    }

    override fun onPause() {
        super.onPause()
        dashboardViewModel.setSubtitleVisible(false)
    }

    @Composable
    override fun Content() {
        val viewModel: ButtonTriggerViewModel = hiltViewModel()
        val viewState by viewModel.uiState.collectAsState()
        // Forwards the view model's navigation events to this fragment
        HandleViewModelEvents(viewModel) { directions -> if (directions is NavDirections) findNavController().navigate(directions) else ScreenEventHandler(this, 8)(directions) }

        // Each recomposition re-reads the same parsed arguments, so sceneId stays fixed while the
        // view state changes.
        val args = clickPatternNavArgs
        ReassignmentDialog(
            text = args.sceneId,
            state = viewState,
            viewModel = viewModel
        )
    }
}
