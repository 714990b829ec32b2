/*
 * Holds what one doorstep home card shows for a device: its id, type, icon resource, name,
 * optional room, reachability and card action.
 */
package app.doorstep

import com.selravik.system2.data.model.dto.device.DeviceTypeDTO
import actions.OnTheDoorstepHomeCardAction

data class OnTheDoorstepDeviceCard(
    @JvmField val deviceId: String,
    @JvmField val deviceType: DeviceTypeDTO,
    @JvmField val devicePicture: Int,
    @JvmField val deviceName: String,
    @JvmField val roomName: String?,
    @JvmField val isDeviceReachable: Boolean,
    @JvmField val actionType: OnTheDoorstepHomeCardAction
)
