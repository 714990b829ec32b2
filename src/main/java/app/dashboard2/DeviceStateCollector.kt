/*
 * Feeds every device update from the owner's repository to a new DeviceStateUpdater running
 * against the owning view model.
 */
package app.dashboard2

import app.device.flow.DeviceStateController
import app.device.flow.MappedFlow
import app.devices5.DeviceRepository
import flows.WrappedFlow
import kotlinx.coroutines.flow.collectLatest

class DeviceStateCollector(private val owner: DashboardViewModel2) {
    suspend fun run() {
        val updates = ((owner.devicesFinder.controller as DeviceStateController).repository as DeviceRepository).updates
        // collectLatest cancels an update still running when a newer value arrives.
        WrappedFlow(MappedFlow(updates, 0), 0).collectLatest { DeviceStateUpdater(owner).run(it) }
    }
}
