/*
 * Collects the Control Anywhere repository's shared flow after MappingFlow and transformLatest
 * with SceneFlowLambda, into an ObmeTixCollector wrapped in a SwitchingFlowCollector.
 */
package app.settings.ui

import app.flow2.SceneFlowLambda
import app.continuations.SwitchingFlowCollector
import app.integration.MappingFlow
import kotlinx.coroutines.flow.transformLatest

class ObmeTixCollectJob(
    private val viewModel: ObmeTixViewModel,
) {
    suspend fun run() {
        val settings = viewModel.controlAnywhereRepository
        val flow = settings.sharedFlow()
        val mapped = MappingFlow(flow, 4)
            .transformLatest(SceneFlowLambda(viewModel, 2))
        val collector = ObmeTixCollector(viewModel, 1)
        val wrappedCollector = SwitchingFlowCollector(
            collector,
            13
        )
        // collect suspends until the mapped flow completes or the calling coroutine is cancelled.
        mapped.collect(wrappedCollector)
    }
}
