/*
 * Holds the room picker state, starting with every default room unselected, and hands the work to
 * the lambda classes: LoadRoomsLambda keeps rooms current, AddRoomsLambda creates the selected
 * ones, and a collector appends draft rooms to both rooms and the shown list. Screen actions
 * become HomeEvents.
 */
package app.home

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.hub.discovery2.BaseViewModel
import app.rooms.model.Room
import app.rooms.usecase.RoomsUseCase
import com.selravik.system2.R
import ui.text.FormattedStringResource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

class JalraViaViewModel(
  savedStateHandle: SavedStateHandle,
  val roomsUseCase: RoomsUseCase,
  val roomCreator: RoomsUseCase,
  val repository: RoomsRepository,
) : BaseViewModel<RoomsState, HomeScreenEvent>(), JalraViaActions {

  /**
   * Must stay declared above uiState, whose initializer reads it during construction; otherwise
   * the lazy delegate is still null at that point.
   */
  val defaultRooms: List<DefaultRoom> by lazy {
    DefaultRoomsProvider.defaults()
  }

  var rooms: List<Room> = emptyList()

  private val uiState: MutableStateFlow<RoomsState> = MutableStateFlow(
    RoomsState(
      rooms = defaultRooms.map { defaultRoom ->
        JalraViaRoom(
          id = defaultRoom.id,
          name = defaultRoom.name,
          icon = defaultRoom.icon,
          color = defaultRoom.color,
          selected = false,
        )
      },
      showWelcomeBack = false,
      nextButtonEnabled = false,
    ),
  )

  init {
    // The !! throws when the argument is missing; a true value shows the welcome-back dialog until
    // dismissDialog clears it.
    if (savedStateHandle.get<Boolean>("IS_RESUMING")!!) {
      updateState { copy(showWelcomeBack = true) }
    }
    viewModelScope.launch {
      LoadRoomsLambda(this@JalraViaViewModel)()
    }
    // A room made with "Add a room" (kept as the draft) is listed after the others, to be picked, and is among the
    // rooms AddRoomsLambda finds the picked ones in.
    viewModelScope.launch {
      roomsUseCase.draftRooms.filter { room -> uiState.value.rooms.none { it.id == room.id } }.collect { room ->
        rooms = rooms + room
        // Inside copy, this.rooms is the state's row list, not the view model's rooms field
        // updated on the line above.
        updateState { copy(rooms = this.rooms + JalraViaRoom(room.id, FormattedStringResource(R.string.room_name_as_given, room.name), room.icon, room.color, false)) }
      }
    }
  }

  override val state: StateFlow<RoomsState> get() = uiState

  override fun getUiState(): StateFlow<RoomsState> = uiState

  override fun goBack() = sendEvent(HomeEvent.Back)

  override fun createRooms() {
    viewModelScope.launch { AddRoomsLambda(this@JalraViaViewModel)() }
  }

  override fun createCustomRoom() = sendEvent(HomeEvent.CreateRoom)

  override fun dismissDialog() = updateState { copy(showWelcomeBack = false) }
}
