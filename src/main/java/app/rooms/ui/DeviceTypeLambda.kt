/*
 * Sends one device's state to the view-model collaborator picked by its type ordinal: 0 and 1 to
 * roomRepository, 2 to deviceRepository, 3 to taggedHolder, 4 to deviceMapper.
 */
package app.rooms.ui

import com.selravik.system2.legacy_core.model.Device
import kotlinx.coroutines.CoroutineScope

class DeviceTypeLambda(private val device: Device, private val viewModel: DevicesViewModel2) : suspend (CoroutineScope) -> Unit {

    /**
     * Ordinals above 4 do nothing, and routing follows enum order, so reordering the enum changes
     * the target.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Each device family ordinal is handled by its own handler on the view model.
        when (device.type.ordinal) {
            0 -> viewModel.roomRepository.sendDeviceState(device)
            1 -> viewModel.roomRepository.sendDeviceState(device)
            2 -> viewModel.deviceRepository.updateDeviceState(device)
            3 -> viewModel.taggedHolder.updateDeviceSet(device)
            4 -> viewModel.deviceMapper.updateDeviceState(device)
            else -> Unit
        }
    }
}
