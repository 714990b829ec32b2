/*
 * Reacts to each Google sign-in status shown by GoogleProgressFragment. Completion navigates to
 * the login-completed destination. An error stores a SHOW_ERROR value in the navigator's saved
 * state. In-progress is ignored, and any other status is logged.
 */
package app.elvolio

import app.observer.AnimatedContentHost
import app.ui2.NavHelpers

import com.selravik.system2.legacy_app.screens.dashboard.settings.integration.google.GoogleProgressFragment

import androidx.navigation.NavController
import androidx.navigation.ActionOnlyNavDirections as DeviceSource
import timber.log.Timber
import com.selravik.system2.R


internal class GoogleStatusHandler(private val fragment: GoogleProgressFragment) {
    suspend operator fun invoke(it: GoogleStatus) {
        when {
            it == SettingsPayload.completed ->
                AnimatedContentHost.navigate(fragment, DeviceSource(R.id.action_global_googleLoginCompleted), null)
            it is GoogleStatusError -> {
                when (it.code) {
                    // Code 677 stores "unreachable"; every other error code stores "other".
                    677 -> with(NavHelpers) { fragment.navigator.setSavedStateValue("SHOW_ERROR", "unreachable") }
                    else -> with(NavHelpers) { fragment.navigator.setSavedStateValue("SHOW_ERROR", "other") }
                }
            }
            // In-progress needs no action and is listed so it is not logged as unhandled.
            it == SettingsPayload.inProgress -> Unit
            else -> Timber.e("Unhandled google status: $it")
        }
    }
}
