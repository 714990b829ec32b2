package app.devices.edit

import kotlinx.coroutines.CoroutineScope

internal class DeviceStateCollector(
  private val viewModel: MoveDeviceToRoomViewModel,
) : suspend (CoroutineScope) -> Unit {
  // The form MoveDeviceToRoomViewModel.java hands to BuildersKt.launch: the block with its (unused) completion.
  constructor(viewModel: MoveDeviceToRoomViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

  override suspend fun invoke(scope: CoroutineScope) {

        // Suspends for as long as the rooms flow keeps emitting; 0 selects the collector's
        // handling.
        viewModel.roomRepository.observeRooms(false).collect(MoveDeviceToRoomCollector(viewModel, 0))
  }
}
