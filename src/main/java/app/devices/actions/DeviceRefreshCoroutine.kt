/*
 * Pushes one device's current state to the part of the owner's repository that handles its type
 * family.
 */
package app.devices.actions

import app.devices5.DeviceRepository
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.legacy_core.model.Device

class DeviceRefreshCoroutine(private val owner: DevicesViewModel, private val device: Device) {
    suspend fun run() {
        val repository = this.owner.repository
        // Blinds and speakers go through their state controllers, lights and outlets through the
        // sender, and air purifiers through the fan-mode setter. Any other type family does
        // nothing.
        when (this.device.type) {
            DeviceTypeFamilyDTO.BLINDS -> repository.deviceStateController.updateDeviceState(this.device)
            DeviceTypeFamilyDTO.LIGHT, DeviceTypeFamilyDTO.OUTLET -> repository.deviceSender.sendDeviceState(this.device)
            DeviceTypeFamilyDTO.AIR_PURIFIER -> repository.tagged.setDeviceFanMode(this.device)
            DeviceTypeFamilyDTO.SPEAKER -> repository.speakerController.updateDeviceState(this.device)
            else -> Unit
        }
    }
}
