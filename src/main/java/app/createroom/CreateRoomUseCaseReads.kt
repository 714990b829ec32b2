package app.createroom

import app.rooms.model.Room
import app.rooms.usecase.RoomsUseCase

/**
 * The room use case's run for [room] under the name the room creation's runners call it by (CreateRoomViewModel:
 * the draft store or the hub upload, by the use case's mode); the result is the use case's.
 */
internal suspend fun RoomsUseCase.execute(room: Room) = this(room)
