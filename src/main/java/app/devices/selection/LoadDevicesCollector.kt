/*
 * Reloads the site's devices whenever the preferences emit new links, then passes each loaded room
 * list to FilterLightsAction.
 */
package app.devices.selection

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.mapLatest

class LoadDevicesCollector(
    val viewModel: DeviceSelectionViewModel
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // mapLatest cancels an unfinished load when newer links arrive, so only the latest site's
        // devices reach the filter.
        viewModel.preferences.observeLinks(true).mapLatest {
            // A missing siteId is passed on as an empty string rather than skipping the load.
            viewModel.deviceRepository.loadDevices(
                it.siteId ?: "",
                emptyList(),
                viewModel.deviceMapper
            )
        }.collectLatest {
            FilterLightsAction(viewModel)(it)
        }
    }
}
