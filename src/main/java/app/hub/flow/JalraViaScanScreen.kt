package app.hub.flow

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.hub.HubEventHandler

/**
 * The add-hub flow's scan step (ScanStep): the hub image and caption while the view model scans,
 * then, once the scan has an outcome, the next step through the hub flow's navigation (HubEventHandler
 * kind 6): one hub to confirm, a legacy hub to update first, several hubs to choose from, or none.
 */
@Composable
internal fun JalraViaScanScreen(navController: NavHostController) {
    val viewModel: JalraViaViewModel = hiltViewModel()
    val outcome by viewModel.state.collectAsState()
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        OnboardingScreenContent(this)
    }
    LaunchedEffect(outcome) {
        val next = when (outcome) {
            AnalyticsTracker.HubFound -> HubFlowAction.Confirm
            AnalyticsTracker.LegacyHubFound -> HubFlowAction.UpdateHub
            AnalyticsTracker.MultipleHubsFound -> HubFlowAction.SelectHub
            AnalyticsTracker.NoHubFound -> HubFlowAction.HubNotFound
            null -> null
        }
        if (next != null) HubEventHandler(navController, 6)(next)
    }
}
