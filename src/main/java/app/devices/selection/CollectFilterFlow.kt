/*
 * Collects the scene stream and applies each scene through ApplyFilterResult, dropping unfinished
 * handling when a newer scene arrives.
 */
package app.devices.selection

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class CollectFilterFlow(
    val viewModel: DeviceSelectionViewModel
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        viewModel.deviceRepository.observeScenes().collectLatest {
            ApplyFilterResult(viewModel)(it)
        }
    }
}
