package app.devices.edit

import app.combine.CombineStatesBlock
import app.devices5.StateFlowMapper
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

/**
 * Combines the device set and remote link states of [RemoteLinkEditViewModel] and collects the result.
 */
class CombineStatesAction(private val owner: RemoteLinkEditViewModel) {

    suspend operator fun invoke() {
        val deviceSetsFlow = StateFlowMapper(owner.deviceSetsUseCase.repository.combinedState, 1)
        val remoteLinksFlow = StateFlowMapper(owner.remoteLinksUseCase.repository.combinedState, 3)

        // Nothing is emitted until both flows have a value; collect() only drives
        // CombineStatesBlock, which does the work.
        combine(
            deviceSetsFlow,
            remoteLinksFlow,
            CombineStatesBlock(owner, null, 3)
        ).collect()
    }
}
