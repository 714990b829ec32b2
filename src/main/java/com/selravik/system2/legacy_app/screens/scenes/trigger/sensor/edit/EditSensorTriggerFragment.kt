package com.selravik.system2.legacy_app.screens.scenes.trigger.sensor.edit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.compose.hiltViewModel
import app.dashboard.callbacks.TriggerSetupViewModel
import app.dashboard2.DashboardToolbarViewModel
import events.onLifecycleEvent
import screens.EditSensorTriggerScreen
import androidx.navigation.fragment.findNavController
import app.dashboard.callbacks.SortModes

class EditSensorTriggerFragment : Hilt_EditSensorTriggerFragment() {
    private val dashboardToolbarHost by activityViewModels<DashboardToolbarViewModel>()

    /**
     * Runs on fragment destruction, so the subtitle stays set while this fragment waits on the
     * back stack without a view.
     */
    override fun onDestroy() {
        super.onDestroy()
        dashboardToolbarHost.setSubtitleVisible(false)
    }

    @Composable
    override fun Content() {
        val viewModel = hiltViewModel<TriggerSetupViewModel>()
        // Reading value inside composition makes the screen recompose on each new state.
        val state = viewModel.uiState.collectAsState().value
        viewModel.onLifecycleEvent(::handleEvents)
        EditSensorTriggerScreen(state, viewModel)
    }

    /**
     * The trigger screen's events (TriggerSetupViewModel's SortModes): Back, which is also DONE (the trigger saved or
     * removed), leaves the screen. Any other event leaves the screen as it is.
     */
    fun handleEvents(event: Any?) {
        when (event) {
            SortModes.Back -> findNavController().popBackStack()
        }
    }
}
