/*
 * Takes one snapshot of the integrations status and disables each integration it marks enabled.
 * After that succeeds it refetches settings, then unlinks the email, then hands the final success
 * to IntegrationsCollector. Each stage is chained with flatMapLatest, so a new upstream value
 * cancels the stage still running. Each stage moves on only after a ResourceStatus.Success.
 */
package app.integration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.*
import app.devices5.SettingsViewModel2
import com.selravik.system2.legacy_core.integration.UserRepository
import com.selravik.system2.legacy_core.model.ResourceStatus

internal suspend fun CoroutineScope.disableIntegrations(
        viewModel: AlexaSettingsViewModel
) {
    // Disables every integration that is currently enabled, all requests running together
    val combined = viewModel.deviceRepository.repository.getIntegrationsStatus().take(1).flatMapLatest { status ->
        val requests = ArrayList<Flow<ResourceStatus<*>>>()
        // A null status fails all three checks, so no request is added and the empty branch below
        // applies.
        if (status?.controlAnywhereEnabled == true) {
            requests.add(viewModel.controlAnywhereClient.repository.disableControlAnywhere())
        }
        if (status?.googleEnabled == true) {
            requests.add(viewModel.googleClient.repository.disableGoogle())
        }
        if (status?.alexaEnabled == true) {
            requests.add(viewModel.alexaClient.repository.disableAlexa())
        }
        val flows = requests.toTypedArray()
        // With nothing to disable, one success is emitted directly so settings refresh and email
        // unlink still run.
        if (flows.isEmpty()) {
            flowOf(ResourceStatus.Success(Unit))
        } else {
            // Each emission reports the first non-success result, for example Alexa still loading
            // while Google succeeded, so success passes only when every request's latest status is
            // success.
            combine(*flows) { results ->
                results.firstOrNull { it !is ResourceStatus.Success<*> } ?: ResourceStatus.Success(Unit)
            }
        }
    }

    // distinctUntilChanged drops a success equal to the previous one, so a repeat does not restart
    // the settings fetch.
    val combined2 = combined
        .filter { it is ResourceStatus.Success<*> }
        .distinctUntilChanged()
        .flatMapLatest {
            (viewModel.settingsProvider.settingsViewModel as SettingsViewModel2).fetchSettings(false)
        }

    val combined3 = combined2
        .filter { it is ResourceStatus.Success<*> }
        .flatMapLatest {
            (viewModel.userAccount.repository as UserRepository).unlinkEmail()
        }

    combined3
        .filter { it is ResourceStatus.Success<*> }
        .collectLatest(
            IntegrationsCollector(viewModel)
        )
}
