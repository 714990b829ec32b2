/*
 * Copies one outlet's total energy consumption from the repository's device flow back into the
 * repository.
 */
package app.device.command

import app.device.model.MeteringData
import app.device.model.Outlet
import app.fenneto.FlowBranch
import kotlinx.coroutines.flow.first

class HubRegionLoader(private val owner: DeviceRepositoryHolder, private val deviceId: String) {
    suspend fun load(): Result<Unit> {
        val device = FlowBranch(owner.repository.devices, deviceId, 14).first() as Outlet?
        val metering = device?.metering as? MeteringData
        // A missing device, non-MeteringData metering or absent value all store 0.0.
        val totalEnergyConsumed = metering?.totalEnergyConsumedValue?.value ?: 0.0
        return owner.repository.setEnergyConsumed(deviceId, totalEnergyConsumed)
    }
}
