package app.devices.edit

import kotlinx.coroutines.CoroutineScope
import app.devices.edit.DeviceEditViewModel2 as DeleteDeviceViewModel
import app.devices.edit.DeviceListCollector as KeyInputProcessor

/** Feeds the rooms flow into the view model. */
class CollectRoomsFlow(val viewModel: DeleteDeviceViewModel) : suspend (CoroutineScope) -> Unit {
   // The form EditScreenLaunchEffect.java hands to BuildersKt.launch: the block with its (unused) completion.
   constructor(viewModel: DeleteDeviceViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

   override suspend fun invoke(scope: CoroutineScope) {
      // Tag 3 marks rooms; collection suspends until the flow ends or is cancelled.
      viewModel.roomsRepository.rooms.collect(KeyInputProcessor(viewModel, 3))
   }
}
