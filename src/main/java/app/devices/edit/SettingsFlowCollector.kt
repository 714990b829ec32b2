package app.devices.edit

import app.devices5.DeviceRepository
import kotlinx.coroutines.CoroutineScope
import app.devices.edit.DeviceEditViewModel2 as DeleteDeviceViewModel
import app.devices.edit.DeviceListCollector as KeyInputProcessor

/** Feeds the repository's settings flow into the view model. */
class SettingsFlowCollector(val viewModel: DeleteDeviceViewModel) : suspend (CoroutineScope) -> Unit {
   // The form EditScreenLaunchEffect.java hands to BuildersKt.launch: the block with its (unused) completion.
   constructor(viewModel: DeleteDeviceViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

   /**
    * Tag 1 keeps settings apart from the devices, rooms and feature collectors, tagged 2 to 4.
    */
   override suspend fun invoke(scope: CoroutineScope) {
      (viewModel.devicesRepository as DeviceRepository).settingsFlow.collect(KeyInputProcessor(viewModel, 1))
   }
}
