/*
 * Shows the screen where a kind of trigger is chosen for a scene, and turns its view model's
 * one-off events into navigation or a launch of the system settings. Content reads
 * ShortcutViewModel's uiState on each recomposition and passes it, with the view model, to
 * SettingsPrompt. It registers handleEvents through onLifecycleEvent, so events reach this
 * fragment's NavController and the activity held by rememberContextHelper. The toolbar view model
 * is shared with the activity, so its subtitle is switched off when this fragment is destroyed.
 */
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
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.navigation.fragment.findNavController
import app.shortcuts.SelectTriggerEvent
import app.shortcuts.TriggerChosen
import app.shortcuts.TriggerKindChoice
import com.selravik.system2.R
import app.ui.ActivityContextHolder

class SelectTriggerFragment : Hilt_SelectTriggerFragment() {
    val dashboardToolbarHost by activityViewModels<DashboardToolbarViewModel>()

    override fun onDestroy() {
        super.onDestroy()
        dashboardToolbarHost.setSubtitleVisible(false)
    }

    @Composable
    override fun Content() {
        val activityProvider = rememberContextHelper()
        val viewModel = hiltViewModel<ShortcutViewModel>()
        val state = viewModel.uiState.collectAsState().value
        // The lambda captures this composition's view model and activity holder, so handleEvents
        // gets both without keeping them in fields.
        viewModel.onLifecycleEvent { event -> handleEvents(event, viewModel, activityProvider) }
        SettingsPrompt(state, viewModel)
    }

    /**
     * The trigger choice's events: back leaves the screen; the settings dialog's confirm opens the
     * app's system settings page from the hosting activity and closes the dialog; a chosen kind opens its set-up for a
     * new trigger (no trigger id): the time, sunset/sunrise, the sensor's or the shortcut button's choice.
     */
    fun handleEvents(event: Any?, viewModel: ShortcutViewModel, contextHelper: ActivityContextHolder) {
        // This when is a statement, so any event not listed here is ignored and changes nothing.
        when (event) {
            SelectTriggerEvent.Back -> findNavController().popBackStack()
            SelectTriggerEvent.OpenAppSettings -> {
                val activity = contextHelper.activity
                // Uri.fromParts builds a package-scheme Uri from the activity's own package name,
                // so the settings page that opens belongs to this app.
                activity.startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
                )
                viewModel.hideAllDialogs()
            }
            is TriggerChosen -> findNavController().navigate(
                when (event.kind) {
                    // This when is the argument to navigate, so it must cover every
                    // TriggerKindChoice, and a new kind won't compile until it gets a destination
                    // id here.
                    TriggerKindChoice.TIME -> R.id.to_time_trigger
                    TriggerKindChoice.SUNSET_SUNRISE -> R.id.to_sunset_sunrise_trigger
                    TriggerKindChoice.SENSOR -> R.id.to_sensor_trigger
                    TriggerKindChoice.SHORTCUT_BUTTON -> R.id.to_shortcut_button_trigger
                },
            )
        }
    }
}
