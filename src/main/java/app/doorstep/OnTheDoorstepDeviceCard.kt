package app.doorstep

import com.selravik.system2.data.model.dto.device.DeviceTypeDTO
import actions.OnTheDoorstepHomeCardAction

/**
 * Card data for one device, where roomName may be null.
 */
data class OnTheDoorstepDeviceCard(
    val deviceId: String,
    val deviceType: DeviceTypeDTO,
    val devicePicture: Int,
    val deviceName: String,
    val roomName: String?,
    val isDeviceReachable: Boolean,
    val actionType: OnTheDoorstepHomeCardAction
)
