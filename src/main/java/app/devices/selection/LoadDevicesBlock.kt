package app.devices.selection

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The selection view model's start-up job (its init launches it once): the linked home's lights
 * ([LoadDevicesCollector]) and the edited wake-up scene's selection ([CollectFilterFlow]) are
 * collected side by side as children of [scope], so both stop with the view model. The save
 * action launches [UpdateResourceStatus] on its own.
 */
class LoadDevicesBlock(
    val viewModel: DeviceSelectionViewModel
) {
    operator fun invoke(scope: CoroutineScope) {
        scope.launch { LoadDevicesCollector(viewModel)(this) }
        scope.launch { CollectFilterFlow(viewModel)(this) }
    }
}
