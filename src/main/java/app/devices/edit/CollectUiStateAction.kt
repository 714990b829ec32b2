package app.devices.edit

import app.devices5.FlowCollectorAdapter

/** Collects the rooms state of [RemoteLinkEditViewModel] and hands each value to [DeviceStateCollector]. */
class CollectUiStateAction(private val owner: RemoteLinkEditViewModel) {

    suspend operator fun invoke() {
        // Suspends while the rooms state emits; every value reaches DeviceStateCollector.
        owner.roomsUseCase.repository.combinedState.collect(
            FlowCollectorAdapter(DeviceStateCollector(owner, 1), 2)
        )
    }
}
