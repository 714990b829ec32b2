/*
 * Drives the email-unlink sequence as one chain of flows. It sets a profile flag in the UI state
 * and takes the first integrations status. That status passes through IntegrationsDisableAction
 * cases 0 to 3, with a MappingFlow between steps, and UnlinkResultCollector receives the final
 * result.
 */
package app.settings.ui

import app.integration.MappingFlow
import app.ui2.UserProfileDialogsKt
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.take

class ObmeTixLoader(private val viewModel: ObmeTixViewModel2) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // The form UserProfilesAction.java hands to BuildersKt.launch: the block with its (unused) completion.
    constructor(viewModel: ObmeTixViewModel2, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        UserProfileDialogsKt.setUserProfileFlag(viewModel.uiState, true)
        // take(1) stops after one status, so later status changes do not restart the chain.
        val status = viewModel.hubFlow.integrationsRepository.getIntegrationsStatus().take(1)
        val integrationsDisabled = status.transformLatest(IntegrationsDisableAction(viewModel, 0)::run)
        val persistentModeDisabled =
            MappingFlow(integrationsDisabled, 5).distinctUntilChanged().transformLatest(IntegrationsDisableAction(viewModel, 1)::run)
        val emailUnlinked = MappingFlow(persistentModeDisabled, 6).transformLatest(IntegrationsDisableAction(viewModel, 2)::run)
        val hubRefreshed = MappingFlow(emailUnlinked, 7).transformLatest(IntegrationsDisableAction(viewModel, 3)::run)
        MappingFlow(hubRefreshed, 8).collectLatest(UnlinkResultCollector(viewModel, null) as suspend (Any?) -> Unit)
    }
}
