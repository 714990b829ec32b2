package app.ui.compose

import app.dashboard.messagecenter.MessageCenterItem
import app.device.model.Speaker
import app.devicesettings.SelectionStore
import app.rooms.model.Room
import app.rooms.state.MoveDevicesRoomUpdater
import app.rooms.state.RoomInfo
import app.rooms.state.RoomSelectionUpdater
import messages.MessageCenterActions

/**
 * An item's click in the lowered lists of [DashboardItemRenderer], in compiled form: [kind] says what [target] and
 * [item] are. Kind 0: a device tile ([DeviceListActions], the device); 5: a room of a device's room picker (the
 * picker's [SelectionStore], the room); 6 and 7: a settings row's open and info clicks (the row's function, the
 * entry); 9: a message row ([MessageCenterActions], the message); 10 and 11: a destination room of the move-devices
 * and delete-room screens (their room updater, the room).
 */
class ItemClickLambda(
    private val kind: Int,
    private val target: Any?,
    private val item: Any?,
) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> (target as DeviceListActions).onDeviceClick(item as Speaker)
            5 -> (target as SelectionStore).select(item as Room)
            6, 7 -> (target as (Any?) -> Any?).invoke(item)
            9 -> (target as MessageCenterActions).onMessageClick(item as MessageCenterItem)
            10 -> (target as MoveDevicesRoomUpdater).selectRoom((item as RoomInfo).id)
            11 -> (target as RoomSelectionUpdater).selectRoom((item as RoomInfo).id)
            else -> throw IllegalArgumentException("No item click of kind $kind")
        }
    }
}
