package app.rooms.state

import com.selravik.system2.data.model.dto.room.RoomDTO

/** The rooms of the hub's home, as the room screen (RoomFragment) checks its room against them. */
data class HomeRoomsState(val rooms: List<RoomDTO>)
