/*
 * Launched from the picker view model's init, this observes the device scene flow and hands each
 * emission to DeviceListUpdater; collectLatest cancels an unfinished update when a newer one
 * arrives.
 */
package app.device.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Triggers Device list load
 */
class DeviceListLoader(
    val viewModel: DevicePickerViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val devices = viewModel.getDevices.observeScenes()
        devices.collectLatest(DeviceListUpdater(viewModel))
    }
}
