/*
 * Hosts the sensor-trigger picker. Content collects PushSettingsViewModel's uiState, renders it
 * with StateScreen, and sends the view model's lifecycle-bound events to handleEvents, which maps
 * each ToggleStateValue to a navigation call. The toolbar view model lives at activity scope, so
 * its subtitle is hidden in onDestroy.
 */
package com.selravik.system2.legacy_app.screens.scenes.trigger.sensor.add

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.compose.hiltViewModel
import app.dashboard2.DashboardToolbarViewModel
import events.onLifecycleEvent
import app.home2.PushSettingsViewModel
import app.ui.compose5.StateScreen
import addsensortrigger.ToggleStateValue
import androidx.navigation.fragment.findNavController
import app.navigation.navigateTo
import com.selravik.system2.R

class AddSensorTriggerFragment : Hilt_AddSensorTriggerFragment() {
    private val dashboardToolbarHost by activityViewModels<DashboardToolbarViewModel>()

    override fun onDestroy() {
        super.onDestroy()
        dashboardToolbarHost.setSubtitleVisible(false)
    }

    @Composable
    override fun Content() {
        val sceneViewModel = hiltViewModel<PushSettingsViewModel>()
        val state = sceneViewModel.uiState.collectAsState().value
        sceneViewModel.onLifecycleEvent(::handleEvents)
        StateScreen(state, sceneViewModel)
    }

    /**
     * The picker's navigation (ActionDispatcher2 kind 20): on to the next step, the dialog, or back.
     * Any other outcome leaves the screen as it is.
     */
    fun handleEvents(event: Any?) {
        when (event) {
            // OpenNext and ShowDialog both go through navigateTo with this fragment's
            // NavController and differ only in the destination id.
            ToggleStateValue.OpenNext -> navigateTo(R.id.dialog_id, findNavController())
            ToggleStateValue.ShowDialog -> navigateTo(R.id.dialog, findNavController())
            // Back pops one entry off the back stack instead of navigating to a destination.
            ToggleStateValue.Back -> findNavController().popBackStack()
        }
    }
}
