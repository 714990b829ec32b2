package app.devices.edit

import app.devices5.DeviceRepository
import kotlinx.coroutines.CoroutineScope
import app.devices.edit.DeviceEditViewModel2 as DeleteDeviceViewModel
import app.devices.edit.DeviceListCollector as KeyInputProcessor

/** Feeds the repository's devices flow into the view model; the flow never completes. */
class WatchDevicesJob(val viewModel: DeleteDeviceViewModel) : suspend (CoroutineScope) -> Unit {
   // The form EditScreenLaunchEffect.java hands to BuildersKt.launch: the block with its (unused) completion.
   constructor(viewModel: DeleteDeviceViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

   /**
    * Collection suspends here; only cancelling the launching scope ends this job.
    */
   override suspend fun invoke(scope: CoroutineScope) {
      (viewModel.devicesRepository as DeviceRepository).devicesFlow.collect(KeyInputProcessor(viewModel, 2))
   }
}
