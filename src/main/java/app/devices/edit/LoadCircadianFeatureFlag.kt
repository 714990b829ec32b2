package app.devices.edit

import app.domain.SwitchableFlow
import com.selravik.system2.domain.model.experimentalfeatures.ExperimentalFeature
import kotlinx.coroutines.CoroutineScope
import app.devices.edit.DeviceEditViewModel2 as DeleteDeviceViewModel
import app.devices.edit.DeviceListCollector as KeyInputProcessor

/** Feeds the state of the circadian presets feature into the view model. */
class LoadCircadianFeatureFlag(val viewModel: DeleteDeviceViewModel) : suspend (CoroutineScope) -> Unit {
   // The form EditScreenLaunchEffect.java hands to BuildersKt.launch: the block with its (unused) completion.
   constructor(viewModel: DeleteDeviceViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

   override suspend fun invoke(scope: CoroutineScope) {
      val features = viewModel.experimentalFeatures.preferences.features
      // Tag 4 keeps feature-flag updates apart from the settings, devices and rooms collectors on
      // this view model.
      SwitchableFlow(10, features, ExperimentalFeature.CircadianPresets).collect(KeyInputProcessor(viewModel, 4))
   }
}
