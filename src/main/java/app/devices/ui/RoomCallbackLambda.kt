/*
 * Forwards a two-argument callback to the view model according to kind: 0 selects a room, 1
 * expands or collapses a room, and any other kind expands or collapses a device group.
 */
package app.devices.ui

import app.roomdevices.RoomWithDevices
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesItem

internal class RoomCallbackLambda(
    private val  controller: RemoteConfigViewModel,
    private val kind: Int
) : Function2<Any, Any, Unit> {
    override fun invoke(first: Any, second: Any) {
        when(kind){
            0 -> {
                // These are unchecked casts, so an argument of another type throws
                // ClassCastException.
                controller.selectRoom(first as RoomDTO)
            }

            1 -> {
                controller.setRoomExpanded(first as RoomWithDevices,second as Boolean)
            }

            else -> {
                controller.setGroupExpanded(first as DevicesItem,second as Boolean)
            }
        }
    }
}
