/*
 * Shows a Compose prompt whose content depends on whether the profile state reports an energy
 * profile as available, using a ProfileViewModel obtained from Hilt. Intents coming from the
 * analytics tracker are started on the host activity, but only while the fragment is still added.
 */
package com.selravik.system2.legacy_app.screens.dashboard.settings.privacystatement

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import common.findActivity
import dagger.hilt.android.AndroidEntryPoint
import app.fenneto.controller.ProfileViewModel
import app.ui.compose5.FlowScreens
import tracking.AnalyticsTracker

@AndroidEntryPoint
class PrivacyStatementOptionsFragment : Hilt_PrivacyStatementOptionsFragment() {

    /**
     * The controller is looked up only on the first read of navController, not when the fragment
     * is constructed.
     */
    private val lazyState = lazy {
        findNavController()
    }

    /** This screen's nav controller, resolved on first use (ConfiguredLambda kind 21 navigates with it). */
    val navController: NavController get() = lazyState.value

    @Composable
    override fun Content() {
        val viewModel: ProfileViewModel = hiltViewModel()
        // The delegated state is read again on each recomposition, so the prompt follows every new
        // value emitted by stateFlow.
        val state by viewModel.stateFlow.collectAsState()
        val activity = LocalContext.current.findActivity()
        // The isAdded check means an intent delivered after the fragment has left its activity
        // starts nothing.
        AnalyticsTracker(viewModel) { intent: Intent ->
            if (isAdded) activity.startActivity(intent)
        }

        FlowScreens.ShowPrompt(viewModel, state.energyProfileAvailable)
    }
}
