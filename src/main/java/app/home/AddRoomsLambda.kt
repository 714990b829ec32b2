/*
 * Creates, concurrently, a room for each row ticked on screen, logs whether all creations
 * succeeded and then sends HomeEvent.Done.
 */
package app.home

import app.work.Log2
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class AddRoomsLambda(
  private val viewModel: JalraViaViewModel,
) {
  suspend operator fun invoke() {
    val selectedRooms = viewModel.currentState().rooms.filter { it.selected }
    // Default ids build a new Room from the resolved label; other ids must match a loaded room,
    // else mapNotNull drops them.
    val roomsToCreate = selectedRooms.mapNotNull { selected ->
      val defaultRoom = viewModel.defaultRooms.firstOrNull { selected.id == it.id }
      if (defaultRoom == null) {
        // Not a default room: reuse a room that already exists
        viewModel.rooms.firstOrNull { selected.id == it.roomId }
      } else {
        viewModel.repository.toRoom(defaultRoom, selected.name.resolve())
      }
    }
    Log2.debug("Will add (" + roomsToCreate.size + ") rooms to hub\n" + roomsToCreate.joinToString("\n"))
    val results = roomsToCreate.map { room ->
      viewModel.async { CreateRoomLambda(viewModel, room)() }
    }.awaitAll()
    when (results.all { it.isSuccess }) {
      true -> Log2.debug("All rooms added to hub")
      false -> Log2.warn("Unable to create all rooms. Missing UI Error Handling")
    }
    // Sent even after failures, and also with no rooms selected, since all is true on an empty
    // list.
    viewModel.sendEvent(HomeEvent.Done)
  }
}
