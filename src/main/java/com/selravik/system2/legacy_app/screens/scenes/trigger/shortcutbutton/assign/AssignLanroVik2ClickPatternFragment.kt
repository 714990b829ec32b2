/*
 * Shows the screen for choosing which Remote 2 click pattern triggers a scene. Content gets a
 * ButtonTriggerViewModel from Hilt and collects its uiState. It reads sceneId from the navigation
 * arguments and passes all three to ReassignmentContent. View model events that are NavDirections
 * go to the NavController. Any other event goes to a ScreenEventHandler built with this fragment
 * and 9. The activity-scoped toolbar subtitle is hidden once the view is created.
 */
package com.selravik.system2.legacy_app.screens.scenes.trigger.shortcutbutton.assign

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.NavDirections
import app.dashboard.callbacks.ScreenEventHandler
import app.scene.trigger2.AssignLanroVik2ClickPatternFragmentArgs
import app.scene.trigger2.ButtonTriggerViewModel
import dagger.hilt.android.AndroidEntryPoint
import events.HandleViewModelEvents
import app.dashboard2.DashboardToolbarViewModel
import app.ui.compose5.ReassignmentContent

/**
 * Fragment where the user picks the click pattern of a Remote 2 device
 * that should trigger the scene.
 *
 * Similar to [AssignShortcutButtonClickPatternFragment].
 */
@AndroidEntryPoint
class AssignLanroVik2ClickPatternFragment : Hilt_AssignLanroVik2ClickPatternFragment() {

    private val dashboardViewModel: DashboardToolbarViewModel by activityViewModels()

    /**
     * Resolved lazily, so the NavController is only looked up on first access; the value is null
     * when the controller has no current back stack entry.
     */
    private val remote2PatternState by lazy {
        findNavController().currentBackStackEntry?.savedStateHandle
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dashboardViewModel.setSubtitleVisible(false)
    }

    @Composable
    override fun Content() {
        val viewModel: ButtonTriggerViewModel = hiltViewModel()
        val viewState by viewModel.uiState.collectAsState()
        // Forwards the view model's navigation events to this fragment
        HandleViewModelEvents(viewModel) { directions -> if (directions is NavDirections) findNavController().navigate(directions) else ScreenEventHandler(this, 9)(directions) }

        // Reading the delegate here parses the arguments bundle on first use, so sceneId comes
        // from the arguments this fragment was navigated with.
        val args = remote2ViewModel
        ReassignmentContent(
            t = args.sceneId,
            state = viewState,
            viewModel = viewModel
        )
    }

    /**
     * The navArgs delegate reads the fragment's arguments bundle on first access rather than at
     * construction, so declaring it below Content is fine.
     */
    private val remote2ViewModel: AssignLanroVik2ClickPatternFragmentArgs by navArgs()
}
