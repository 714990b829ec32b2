/*
 * Forwards a (room id, device type family) callback to the controller's playRoomDevices, which
 * takes the type first and the room id second.
 */
package app.dashboard4

import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO

internal class AddDeviceTypeCallback(
    private val screen: SpeakerGroupController,
    private val kind: Int
) : Function2<String, DeviceTypeFamilyDTO, Unit> {
    override fun invoke(roomId: String, type: DeviceTypeFamilyDTO) {
        screen.playRoomDevices(type, roomId)
    }
}
