/*
 * A suspend function object that sends its fixed room DTO to whichever RoomsAPI client invokes it.
 */
package app.home3

import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.data.source.api.hub.RoomsAPI

/**
 * Creates a [room][RoomDTO] via the [RoomsAPI].
 */
class RoomCreator(
	private val room: RoomDTO
) : suspend (RoomsAPI) -> Unit {
	override suspend fun invoke(client: RoomsAPI) {
		client.create(room)
	}
}
