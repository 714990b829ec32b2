package com.selravik.system2.legacy_app.screens.dashboard.settings.integration.alexa

import alexa.integration.AlexaLaunchHandler
import alexa.integration.AlexaStateHandler
import alexa.integration.AlexaStatus
import alexa.integration.IntegrationError
import alexa.integration.IntegrationSuccess
import alexa.integration.ToIntegrationSuccess
import com.selravik.system2.R
import alexa.integration.AlexaViewModel
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import common.ProgressScreen
import dagger.hilt.android.AndroidEntryPoint
import flows.collectFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.dashboard2.DashboardToolbarViewModel

@AndroidEntryPoint
class AlexaProgressFragment : Hilt_AlexaProgressFragment() {

    // Set once the screen has left, so a repeated state does not navigate twice
    var navigated = false

    /**
     * Activity-scoped, so selectedCode and stateFlow are shared with the screens that set them.
     */
    private val alexaViewModel by activityViewModels<AlexaViewModel>()

    /** The activity's Alexa view model, as AlexaLaunchHandler reads it. */
    val viewModel: AlexaViewModel get() = alexaViewModel

    /** Set once the Alexa app or page was started, so it is started only once (AlexaLaunchHandler). */
    var launched = false

    private val dashboardViewModel by activityViewModels<DashboardToolbarViewModel>()

    val navController by lazy { findNavController() }

    override fun onResume() {
        super.onResume()

        dashboardViewModel.setSubtitleVisible(false)

        val code = alexaViewModel.selectedCode
        // A chosen code means enabling; without one, only the current state is fetched. Each
        // resume starts a new call.
        if (!code.isNullOrEmpty()) {
            val viewModel = alexaViewModel
            // Runs in the view model's scope, so enabling continues after this screen leaves.
            viewModel.viewModelScope.launch { viewModel.enableAlexa(code) }
            return
        }
        // Tied to the view lifecycle, so this fetch is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { alexaViewModel.fetchState() }
        // The Alexa app or its account-linking page is started, once (AlexaLaunchHandler), from a loaded integrations
        // status (one read before the user was known is none: the fetch above brings it); it comes back with the code.
        viewLifecycleOwner.lifecycleScope.launch {
            alexaViewModel.repository.api.getIntegrationsStatus().filterNotNull().first()
            AlexaLaunchHandler(this@AlexaProgressFragment)(this)
        }
    }

    @Composable
    override fun Content() {
        collectFlow(alexaViewModel.stateFlow) { state ->
            if (!navigated && state.isCompleted) {
                navigated = true
                // The outcome is taken, so that a next linking doesn't end at once with it.
                alexaViewModel.stateFlow.value = AlexaStatus.INITIAL
                // Linked: the success; refused: the error posted back (AlexaStateHandler); else back.
                when {
                    state == IntegrationSuccess.RESET_SUCCESS ->
                        navController.navigate(ToIntegrationSuccess(R.string.alexa_integration_fragment_message))
                    state is IntegrationError -> AlexaStateHandler(this)(state)
                    else -> navController.navigateUp()
                }
            }
        }

        // Dismissing leaves the screen without waiting for completion.
        ProgressScreen(
            stringResource(2132017965, stringResource(2132018903)),
            stringResource(2132017960)
        ) { navController.navigateUp() }
    }
}
