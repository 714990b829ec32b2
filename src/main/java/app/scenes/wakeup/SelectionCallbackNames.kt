package app.scenes.wakeup

import app.devices.selection.DeviceSelectionViewModel
import com.selravik.system2.data.model.dto.room.RoomDTO

// The wake-up device list's selection calls under the names its callbacks (DeviceActionCallback, RoomToggleCallback) use.

/** The blind level filter (a floor of the list). */
internal fun DeviceSelectionViewModel.selectFloor(floor: Int) = setBlindLevel(floor)

/** A room's row: expands or folds the room. */
internal fun DeviceSelectionViewModel.selectRoom(room: RoomDTO) = toggleRoomExpanded(room)
