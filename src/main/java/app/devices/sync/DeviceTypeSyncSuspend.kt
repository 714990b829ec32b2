/*
 * Runs the owner's controller action for a device's type family: lights and outlets toggle through
 * the on/off controller, blinds and speakers are triggered, and air purifiers toggle their fan.
 */
package app.devices.sync

import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.legacy_core.model.Device
import kotlinx.coroutines.CoroutineScope

public class DeviceTypeSyncSuspend(
    private val device: Device,
    private val `owner`: SpeakerCoroutineScope,
) : suspend (CoroutineScope) -> Unit {
  public override suspend operator fun invoke(scope: CoroutineScope) {
    // Any other type family matches the empty else branch, so no controller is called.
    when (device.type) {
      DeviceTypeFamilyDTO.LIGHT -> `owner`.onOffController.toggleDevice(device)
      DeviceTypeFamilyDTO.OUTLET -> `owner`.onOffController.toggleDevice(device)
      DeviceTypeFamilyDTO.BLINDS -> `owner`.blindsController.triggerDevice(device)
      DeviceTypeFamilyDTO.AIR_PURIFIER -> `owner`.airPurifierController.toggleFan(device)
      DeviceTypeFamilyDTO.SPEAKER -> `owner`.speakerController.triggerDevice(device)
      else -> {
      }
    }
  }
}
