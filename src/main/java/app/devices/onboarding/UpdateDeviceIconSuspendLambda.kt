/*
 * Saves the placement item's icon name as the device's icon and passes the outcome to a placement
 * collector bound to the view model. invoke suspends until the update flow completes, and the
 * repository must be a DeviceRepository or the cast throws.
 */
package app.devices.onboarding

import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.PlacementItem
import com.selravik.system2.legacy_core.model.Device
import app.devices5.DeviceRepository

class UpdateDeviceIconSuspendLambda(
    private val owner: SensorPlacementViewModel,
    private val device: Device,
    private val item: PlacementItem
) {
    suspend fun invoke() {
        val iconName = item.iconName
        val deviceId = device.id
        val flow = (owner.repositoryHolder.repository as app.devices5.DeviceRepository)
            .updateDeviceIcon(deviceId, iconName, null, null)
        flow.collect(PlacementResultCollector(owner, 1))
    }
}
