/*
 * Creates one room after a 300 ms pause, logs any failure with the room and returns the Result
 * unchanged so callers can count successes.
 */
package app.home

import app.rooms.model.Room
import app.work.Log2
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

internal class CreateRoomLambda(
  private val viewModel: JalraViaViewModel,
  private val room: Room,
) {
  suspend operator fun invoke(): Result<Unit> {
    delay(300.milliseconds)
    val result = viewModel.roomCreator(room)
    result.exceptionOrNull()?.let { error ->
      Log2.error(error, "Unable to create room $room")
    }
    return result
  }
}
