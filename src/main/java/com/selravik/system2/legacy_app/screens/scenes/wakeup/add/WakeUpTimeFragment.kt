/*
 * Hosts a wake-up time step that starts a session on the fragment-scoped config model, then works
 * through a config model from Hilt for the current composition. The composition collects that
 * model's state to drive a state dialog and sends its events to a step handler. The shared toolbar
 * subtitle is hidden whenever the fragment stops.
 */
package com.selravik.system2.legacy_app.screens.scenes.wakeup.add

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.fragment.findNavController
import app.ui2.DeviceUiHelpers
import dagger.hilt.android.AndroidEntryPoint
import app.dashboard2.DashboardToolbarViewModel
import app.ota.ComposeHelpers
import app.scenes4.DeviceConfigViewModel
import app.callbacks.DispatchLambda

@AndroidEntryPoint
class WakeUpTimeFragment : Hilt_WakeUpTimeFragment() {

    private val navigation by lazy { findNavController() }

    private val sceneViewModel: DashboardToolbarViewModel by activityViewModels()

    private val wakeUpTimeViewModel: DeviceConfigViewModel by viewModels()

    override fun onStop() {
        super.onStop()
        sceneViewModel.setSubtitleVisible(false)
    }

    @Composable
    override fun Content() {

        // Being in the composable body, this call runs on the first composition and again on every
        // recomposition of Content.
        wakeUpTimeViewModel.session.start()

        // The UI works on the view model scoped to the composition's store owner
        val timeViewModel: DeviceConfigViewModel = hiltViewModel()
        // Collecting the flow as state makes Content recompose, and the dialog below re-evaluate,
        // each time the model emits a new state.
        val state by timeViewModel.state.collectAsState()
        // The model's events (back, next, close) go to the step's handler.
        ComposeHelpers.onLifecycleEvent(timeViewModel) { DispatchLambda(this, 2)(it) }

        // Draws the dialog for the current state and hands it the same model, so actions in the
        // dialog reach the model whose state is shown.
        DeviceUiHelpers.showStateDialog(state, timeViewModel)

    }
}
