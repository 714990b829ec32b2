/*
 * Reads the hub repository's connection state through a FlowOperator and moves that upstream work
 * onto a context built from the worker's dispatchers. It then suspends until FlowMapper emits its
 * first value and returns that value.
 */
package app.domain.onboarding

import app.services.AppServices
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import airpurifier.ui.FlowMapper
import app.device.flow.FlowOperator

/**
 * Observes the hub connection state on the configured dispatcher
 * and returns the first mapped value
 */
class ObserveDispatchedFlowCoroutine(private val viewModel: SceneEditorViewModel) {
  suspend fun run(): Any? {
    val hubSyncWorker = viewModel.hubSyncWorker
    val configMapper = hubSyncWorker.configMapper
    val hubRepository = hubSyncWorker.hubRepository
    val mapConnectionStateToStatusKt =
      FlowOperator(
        7,
        hubRepository.connectionState,
        hubRepository.hubMapper,
      )
    var dispatchers: AppServices = hubSyncWorker.dispatchers
    // flowOn changes the context of upstream operators only, so the FlowOperator work runs on
    // whatever context configMapper builds.
    val flow = mapConnectionStateToStatusKt.flowOn(configMapper(dispatchers))
    // first() takes one value and cancels the collection; if the flow completes without emitting,
    // it throws NoSuchElementException.
    return FlowMapper(
      flow,
      10,
    ).first()
  }
}
