/*
 * Collects the settings repository's flow as a DeviceRepository and hands each value to
 * UpdateStatusCoroutine. collectLatest cancels unfinished handling when a newer value arrives.
 */
package app.firmware

import app.devices5.DeviceRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ObserveHubStatusCoroutine(private val viewModel: FirmwareUpdateViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        (this.viewModel.settings.repository as DeviceRepository).flow.collectLatest(UpdateStatusCoroutine(this.viewModel))
    }
}
