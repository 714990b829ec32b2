/*
 * Sets the token view model's integration state from each hub connection status, paired with
 * whether Control Anywhere is enabled: VERIFIED only when the feature is on and the connected
 * hub's ip matches the status ip, otherwise NOT_FOUND.
 */
package app.push

import app.notifications.TokenViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf

internal suspend fun TokenViewModel.loadIntegrationStatus() {
    // The enabled flag is read once when the flow is built, so later changes go unseen until this
    // runs again.
    hubRepository.getConnectionStatus()
        .combine(flowOf(integrationRepository.isControlAnywhereEnabled())) { connectionStatus, isControlAnywhereEnabled ->
            ConnectionStatusModel(connectionStatus, isControlAnywhereEnabled)
        }.collectLatest { uiModel ->
            val connectedHubData = hubRepository.getConnectedHubData()
            // Two null ips do not count as a match.
            val isHubConnectedToControlAnywhere = connectedHubData?.ip?.let { it == uiModel.connectionStatus?.ip } == true
            _integrationState.value = Result.success(
                if (uiModel.isControlAnywhereEnabled && isHubConnectedToControlAnywhere) IntegrationState.VERIFIED else IntegrationState.NOT_FOUND
            )
        }
}
