package app.devices.selection

import app.device.flow.HomeStateSource
import app.roomdevices.RoomWithDevices
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class UpdateResourceStatus(
    val viewModel: DeviceSelectionViewModel,
    val rooms: ArrayList<RoomWithDevices>
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // The form WakeUpDevicesLambda.java hands to BuildersKt.launch: the block with its (unused) completion.
    constructor(viewModel: DeviceSelectionViewModel, rooms: ArrayList<RoomWithDevices>, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, rooms)

    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Order matters: home state resets and the scene edit is dispatched before rooms load.
        HomeStateSource.resetHome(viewModel.progressTracker)
        // A new scene takes its id on the save; it stays a new scene's save (not an edit's) for where it goes next.
        val editing = viewModel.selectionState.state.value.editing
        viewModel.groupRepository.sceneEditor.dispatch { scene ->
            scene.withRooms(rooms, viewModel.deviceMapper)
        }
        val firstOrNull = viewModel.roomRepository.load()
        // This one failure result sets roomError, resourceStatus and hasError together, so the
        // three never disagree.
        val isError = firstOrNull.isFailure
        viewModel.selectionState.state.update { current ->
            val status: ResourceStatus<Unit> =
                if (!isError) ResourceStatus.Success(Unit) else ResourceStatus.Error()
            current.copy(
                roomError = isError,
                resourceStatus = status,
                hasError = isError
            ).copy(editing = editing)
        }
    }
}
