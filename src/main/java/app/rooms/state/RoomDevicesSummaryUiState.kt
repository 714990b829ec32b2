/*
 * The defaults describe a room still loading: only roomId must be given, with no card model, no
 * selected devices and both transfer directions disabled.
 */
package app.rooms.state

import app.devices.ui2.RoomCardModel
import com.selravik.system2.legacy_core.model.Device

data class RoomDevicesSummaryUiState(
    val isLoading: Boolean = true,
    val roomId: String,
    val isRoomRemoved: Boolean = false,
    val roomModel: RoomCardModel? = null,
    val canTransferInDevices: Boolean = false,
    val canTransferOutDevices: Boolean = false,
    val selectedDevices: List<Device> = emptyList(),
    val onlyDeviceInRoom: Device? = null,
    val isButtonLoading: Boolean = false
)
