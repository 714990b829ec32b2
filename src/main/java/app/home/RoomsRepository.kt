package app.home

import app.rooms.model.Room
import java.util.UUID

/**
 * Turns the preset rooms a new home offers into rooms to create on the hub (AddRoomsLambda).
 */
class RoomsRepository {

    /**
     * A new room with the preset's icon and colour under [name] (the preset's name as the screen
     * shows it). It gets an id of its own, as every newly created room does, so the same preset can
     * be added to more than one home.
     */
    fun toRoom(defaultRoom: DefaultRoom, name: String): Room =
        Room(UUID.randomUUID().toString(), name, defaultRoom.icon, defaultRoom.color)
}
