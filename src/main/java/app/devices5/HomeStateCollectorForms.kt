package app.devices5

import app.createroom.CreateRoomState
import com.selravik.system2.domain.model.units.RoomColor

/**
 * The room creation's reducer by kind, under the name ActionDispatcher kind 26 builds it by
 * (`HomeStateCollector(color, 25)`, the colour step's pick): 25 = the state with [color] as the room's colour.
 */
fun HomeStateCollector(color: RoomColor, kind: Int): (CreateRoomState) -> CreateRoomState = when (kind) {
    25 -> { state -> state.copy(color = color) }
    else -> throw IllegalArgumentException("No room creation reducer of kind $kind")
}
