package com.selravik.system2.legacy_app.screens.scenes.name

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.compose.hiltViewModel
import app.dashboard2.DashboardToolbarViewModel
import events.onLifecycleEvent
import scenes.SceneEditorViewModel
import app.injection.ActionDispatcher2
import screens.SceneEditScreen

class NameSceneFragment : Hilt_NameSceneFragment() {
    /**
     * Activity-scoped, so every fragment in this activity shares this instance and a subtitle
     * change outlives this screen.
     */
    private val dashboardToolbarHost by activityViewModels<DashboardToolbarViewModel>()

    override fun onDestroyView() {
        super.onDestroyView()
        // The toolbar is shared at activity level, so reset it when leaving this screen
        dashboardToolbarHost.setSubtitleVisible(false)
    }

    @Composable
    override fun Content() {
        val viewModel: SceneEditorViewModel = hiltViewModel()
        val state = viewModel.mutableState.collectAsState().value
        // Screen actions emitted by the view model are routed to handleScreenActions.
        viewModel.onLifecycleEvent(::handleScreenActions)
        SceneEditScreen(state, viewModel)
    }

    /**
     * The name screen's events (app.scenes2.SceneState): ActionDispatcher2 kind 16 is this
     * handler's compiled body (back pops, close finishes the activity, the dialog and the next
     * step are navigated to).
     */
    private fun handleScreenActions(event: Any?) {
        ActionDispatcher2(this, 16).invoke(event)
    }
}
