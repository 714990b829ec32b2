/*
 * Hosts the time trigger screen: a Hilt-scoped WakeupViewModel's mutableState is collected and
 * rendered through showDialog, imported under the name AddTimeTriggerScreen, and its events are
 * used as navigation directions. Each start calls setDefaultNavigationIcon(false) on the
 * activity-shared toolbar view model.
 */
package com.selravik.system2.legacy_app.screens.scenes.trigger.time

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import app.dashboard2.DashboardToolbarViewModel
import app.dashboard.callbacks.ScreenEventHandler
import app.ui2.showDialog as AddTimeTriggerScreen
import app.trigger.ui.WakeupViewModel

@AndroidEntryPoint
class AddTimeTriggerFragment : Hilt_AddTimeTriggerFragment() {
    private val viewModel by activityViewModels<DashboardToolbarViewModel>()

    override fun onStart() {
        super.onStart()
        viewModel.setDefaultNavigationIcon(false)
    }

    @Composable
    override fun Content() {
        val wakeupViewModel = hiltViewModel<WakeupViewModel>()
        val mShowReconnect = wakeupViewModel.mutableState.collectAsState()
        // Unlike the sunset and success fragments, every event here navigates forward; nothing on
        // this screen pops the back stack.
        ScreenEventHandler(wakeupViewModel) { direction -> findNavController().navigate(direction) }
        AddTimeTriggerScreen(mShowReconnect.value, wakeupViewModel)
    }
}
