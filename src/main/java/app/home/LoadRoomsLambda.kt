/*
 * Replaces the view model's rooms with each list the rooms use case emits.
 */
package app.home

internal class LoadRoomsLambda(
  private val viewModel: JalraViaViewModel,
) {
  suspend operator fun invoke() {
    viewModel.roomsUseCase().collect { rooms ->
      viewModel.rooms = rooms
    }
  }
}
