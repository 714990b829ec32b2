package app.hub.onboarding

import app.home.JalraViaRoom
import app.home.JalraViaViewModel
import app.home.RoomsState
import app.talvonex.RoomMapper
import com.selravik.system2.R
import com.selravik.system2.data.model.dto.room.RoomDTO
import ui.text.FormattedStringResource

// What ActionCollector's kind 3 (the hub's rooms for the hub setup's room list) reads.

/** The mapper the setup's rooms use case turns the hub's rooms into the app's rooms with. */
internal val JalraViaViewModel.roomMapper: RoomMapper get() = roomsUseCase.roomMapper

/**
 * The room list with the hub's rooms in it: each hub room takes the place of the entry with its id or
 * is added after the presets, under the name the hub gives it, keeping the selection its entry had
 * (a hub room not listed before starts unselected). AddRoomsLambda finds such entries in the loaded rooms.
 */
internal fun RoomsState.copy(rooms: List<RoomDTO>): RoomsState {
    val mapper = RoomMapper(app.talvonex.SharedMapper())
    val selectedIds = this.rooms.filter { it.selected }.map { it.id }.toSet()
    val hubRooms = rooms.map { dto ->
        val room = mapper.toRoom(dto)
        JalraViaRoom(
            id = room.id,
            name = FormattedStringResource(R.string.room_name_as_given, room.name),
            icon = room.icon,
            color = room.color,
            selected = room.id in selectedIds,
        )
    }
    val hubIds = hubRooms.map { it.id }.toSet()
    return copy(rooms = this.rooms.filter { it.id !in hubIds } + hubRooms)
}
