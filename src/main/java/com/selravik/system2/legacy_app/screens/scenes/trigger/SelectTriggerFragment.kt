package com.selravik.system2.legacy_app.screens.scenes.trigger

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.compose.hiltViewModel
import app.dashboard2.DashboardToolbarViewModel
import events.onLifecycleEvent
import app.ui.compose5.SettingsPrompt
import app.shortcuts.ShortcutViewModel
import ui.rememberContextHelper

class SelectTriggerFragment : Hilt_SelectTriggerFragment() {
    val dashboardToolbarHost by activityViewModels<DashboardToolbarViewModel>()

    /**
     * Reset runs only when the fragment is destroyed, not when just its view is, so a back-stack
     * entry without a view leaves the subtitle as it was.
     */
    override fun onDestroy() {
        super.onDestroy()
        dashboardToolbarHost.setSubtitleVisible(false)
    }

    @Composable
    override fun Content() {
        val activityProvider = rememberContextHelper()
        val viewModel = hiltViewModel<ShortcutViewModel>()
        val state = viewModel.uiState.collectAsState().value
        // The lambda passes the view model and context helper along because handleEvents needs
        // them besides the event.
        viewModel.onLifecycleEvent { event -> handleEvents(event, viewModel, activityProvider) }
        SettingsPrompt(state, viewModel)
    }
}
