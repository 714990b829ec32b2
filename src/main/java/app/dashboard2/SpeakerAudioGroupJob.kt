/*
 * Adds the speakers in a room to an audio group by sending each one the audio-group state
 * attributes through the repository behind audioGroupCommands. Speakers that are unreachable or
 * have no room are skipped, and the rest receive their commands one after another in list order.
 */
package app.dashboard2

import app.devices5.DeviceRepository
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.data.model.dto.device.attributes.StateAttributesDTO
import com.selravik.system2.legacy_core.model.StateAttributesHelper

class SpeakerAudioGroupJob(
    private val outerViewModel: DashboardViewModel,
    private val roomId: String,
    private val audioGroupId: String,
) {
    suspend operator fun invoke() {
        val speakerDevices = outerViewModel.devices.filter { device ->
            device.type == DeviceTypeFamilyDTO.SPEAKER && device.room?.id == roomId && device.isReachable
        }
        speakerDevices.forEach { speaker ->
            val repository = outerViewModel.audioGroupCommands
            val deviceId = speaker.id
            // The attributes array is rebuilt for each speaker from the same audioGroupId. The
            // cast to DeviceRepository throws if the accessor holds another type.
            val attributes: Array<StateAttributesDTO> = StateAttributesHelper.audioGroup(audioGroupId)
            (repository.deviceRepository as DeviceRepository).sendCommand(deviceId, attributes)
        }
    }
}
