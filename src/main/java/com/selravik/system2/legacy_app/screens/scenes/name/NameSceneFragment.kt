package com.selravik.system2.legacy_app.screens.scenes.name

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.compose.hiltViewModel
import app.dashboard2.DashboardToolbarViewModel
import app.ota.onLifecycleEvent
import scenes.SceneEditorViewModel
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
        val state = viewModel.state.collectAsState().value
        // Screen actions emitted by the view model are routed to handleScreenActions.
        viewModel.onLifecycleEvent(::handleScreenActions)
        SceneEditScreen(state, viewModel)
    }
}
