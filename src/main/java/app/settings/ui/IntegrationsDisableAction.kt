/*
 * Provides the steps of an unlink chain as transformLatest bodies, picked by caseIndex. Case 0
 * disables each integration the incoming IntegrationsStatus reports as enabled, case 1 turns
 * persistent mode off on the device repository, case 2 unlinks the email through the user
 * repository, and any other index re-emits the hub repository's flow. Each case forwards every
 * value of its flow to the downstream collector with emitAll.
 */
package app.settings.ui

import app.dashboard.control.CombinedFlow
import app.devices5.DeviceRepository
import app.flow.FlowCollectorAdapter
import com.selravik.system2.legacy_core.integration.UserRepository
import com.selravik.system2.legacy_core.integration.model.IntegrationsStatus
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class IntegrationsDisableAction(
    private val viewModel: ObmeTixViewModel2,
    private val caseIndex: Int,
) {

    suspend fun run(collector: FlowCollector<Any?>, input: Any?) {
        when (caseIndex) {
            0 -> {
                val status = input as IntegrationsStatus?
                val flows = ArrayList<Flow<*>>()
                // A null status adds no flows, so it ends in the immediate success below.
                if (status != null && status.controlAnywhereEnabled) {
                    flows.add(viewModel.alexaFlow.integrationsRepository.disableControlAnywhere())
                }
                if (status != null && status.googleEnabled) {
                    flows.add(viewModel.linkFlow.integrationsRepository.disableGoogle())
                }
                if (status != null && status.alexaEnabled) {
                    flows.add(viewModel.googleFlow.integrationsRepository.disableAlexa())
                }
                // Nothing to disable: report success right away.
                val flow = if (flows.isEmpty()) {
                    FlowCollectorAdapter(ResourceStatus.Success(Unit), 16)
                } else {
                    // The gathered flows go to CombinedFlow as an array, for example two flows
                    // when Google and Alexa are both enabled.
                    CombinedFlow(flows.toTypedArray(), 2)
                }
                collector.emitAll(flow)
            }
            1 -> {
                val flow = (viewModel.emailLinker.repository as DeviceRepository).setPersistentMode(false)
                collector.emitAll(flow)
            }
            2 -> {
                val flow = (viewModel.userProfileRepository.repository as UserRepository).unlinkEmail()
                collector.emitAll(flow)
            }
            else -> {
                val flow = viewModel.hubRepository.createFlow()
                collector.emitAll(flow)
            }
        }
    }
}
