/*
 * Shows the shortcut-button selection screen from a SceneEditorViewModel: its state is collected
 * into Compose and rendered, and its events pass through ScreenEventHandler.
 */
package com.selravik.system2.legacy_app.screens.scenes.trigger.shortcutbutton.select

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import app.dashboard2.DashboardToolbarViewModel
import app.dashboard.callbacks.ScreenEventHandler
import screens.SelectShortcutButtonScreen
import shortcutbutton.SceneEditorViewModel

@AndroidEntryPoint
class SelectShortcutButtonFragment : Hilt_SelectShortcutButtonFragment() {
    private val viewModel by activityViewModels<DashboardToolbarViewModel>()

    override fun onStart() {
        super.onStart()
        // This runs in onStart, so the flag is set again whenever the fragment becomes visible,
        // including on return from the back stack.
        viewModel.setDefaultNavigationIcon(false)
    }

    @Composable
    override fun Content() {
        val sceneEditorViewModel = hiltViewModel<SceneEditorViewModel>()
        val e1rmWeeklyTrend = sceneEditorViewModel.state.collectAsState()
        // Each emitted direction goes to a new handler built from this fragment and 15, created
        // once per event.
        ScreenEventHandler(sceneEditorViewModel) { direction -> ScreenEventHandler(this, 15)(direction) }
        SelectShortcutButtonScreen(e1rmWeeklyTrend.value, sceneEditorViewModel)
    }
}
