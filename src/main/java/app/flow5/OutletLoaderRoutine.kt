/*
 * Chooses which device flow the view model watches and hands each emission to
 * OutletStateCollector. A single outlet is watched when outletId is set, the outlets of a room
 * when only roomId is set, and otherwise every device from the fallback repository. collectLatest
 * cancels an unfinished collection when a newer value arrives, and invoke suspends until the flow
 * ends or the scope is cancelled.
 */
package app.flow5

import airpurifier.ui.FlowMapper
import app.flow.FlowSource
import app.flow.filter.FilterByIdFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn

internal class OutletLoaderRoutine(private val viewModel: OutletControlViewModel) {
    suspend operator fun invoke() {
        val outletId = viewModel.outletId
        // Watches a single outlet, the outlets of a room, or all outlets, depending on the arguments
        val disposable: Flow<*> = if (outletId != null) {
            // Unlike the other two branches, this one ignores the repository's own
            // dispatcherSelector and always runs the upstream on Dispatchers.Default through
            // FlowHandler. Its flow is then wrapped in FlowMapper.
            val selectDispatcher = FlowHandler()
            val outletRepository = viewModel.outletRepository
            val outletFlow = FilterByIdFlow(outletRepository.repository.devices, outletId, 25)
            FlowMapper(
                outletFlow.flowOn(selectDispatcher(outletRepository.dispatchers)),
                5
            )
        } else {
            val roomId = viewModel.roomId
            if (roomId != null) {
                val roomRepository = viewModel.roomRepository
                val selectDispatcher = roomRepository.dispatcherSelector
                FilterByIdFlow(roomRepository.repository.devices, roomId, 26)
                    .flowOn(selectDispatcher(roomRepository.dispatchers))
            } else {
                val fallbackRepository = viewModel.fallbackRepository
                val selectDispatcher = fallbackRepository.dispatcherSelector
                FlowSource(fallbackRepository.repository.devices, 9)
                    .flowOn(selectDispatcher(fallbackRepository.dispatchers))
            }
        }
        // Each value gets a fresh collector bound to the same view model, so no state is kept
        // between emissions here.
        disposable.collectLatest { value ->
            OutletStateCollector(viewModel).invoke(value)
        }
    }
}
