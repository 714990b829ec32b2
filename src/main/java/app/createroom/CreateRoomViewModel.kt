package app.createroom

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.rooms.model.Room
import app.rooms.usecase.RoomsUseCase
import com.selravik.system2.domain.model.autogen.RoomIcon
import com.selravik.system2.domain.model.units.RoomColor
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel for the "create a room" flow.
 *
 * `isDraft` comes from the `draft` navigation argument and decides which use case saves the room.
 */
class CreateRoomViewModel(
    savedStateHandle: SavedStateHandle,
    private val createDraftUseCase: RoomsUseCase,
    private val saveRoomUseCase: RoomsUseCase,
) : ViewModel(), RoomViewModel {

    /**
     * Any value other than the exact string "true" saves through saveRoomUseCase. This includes a
     * missing argument.
     */
    val isDraft: Boolean = savedStateHandle.get<String>("draft") == "true"

    private val state : MutableStateFlow<CreateRoomState>

    init {

        // Starts with an empty name and the first icon selected. Green65 is the starting color,
        // and Missing is left out of the colors on offer. Next stays disabled until a StateUpdater
        // enables it.
        state = MutableStateFlow(
            CreateRoomState(
            name = "",
            isSaving = false,
            showSomethingWentWrong = false,
            nameError = null,
            icons = RoomIcon.values().toList(),
            selectedIcon = RoomIcon.values().first(),
            showIconPicker = false,
                nextButtonEnabled = false,
            colors = RoomColor.values().filter { it != RoomColor.Missing },
            color = RoomColor.Green65,
            isSelectingColor = false,
        )
        )
    }

    override fun getState(): StateFlow<CreateRoomState> = state

    override val events = Channel<RoomFlowEvent>(Channel.BUFFERED)

    /**
     * Both runners return the use case Result unchanged. DraftRoomSaver picks one of them based on
     * isDraft.
     */
    suspend fun runCreateDraft(draft: Room) : Result<Unit> {
        return createDraftUseCase.execute(draft)
    }

    suspend fun runSaveRoom (draft: Room) : Result<Unit> {
        return saveRoomUseCase.execute(draft)
    }

    /** Leaves room creation without a created room. */
    fun goBack() {
        viewModelScope.launch { emitEvent(RoomFlowClose) }
    }

    /** Moves on from the name and icon to the colour choice (the top bar's forward button). */
    fun goName() {
        updateState { copy(isSelectingColor = true) }
    }

    /** Takes [color] as the new room's colour. */
    fun pickColor(color: RoomColor) {
        updateState { copy(color = color) }
    }

    /** Creates the room from the current state, as a draft or saved directly (see [DraftRoomSaver]). */
    fun finish() {
        viewModelScope.launch { DraftRoomSaver(this@CreateRoomViewModel).save() }
    }

    /**
     * The icon picker's choice (RoomSelectionContent): the room takes the offered icon drawn by [icon]'s drawable,
     * and the picker closes. An icon drawn by no offered icon keeps the current one.
     */
    fun onIconSelected(icon: ui.text.ComposeText) {
        updateState {
            val chosen = icons.firstOrNull { app.ui2.IconUtils2.getIconResId(it) == icon.resId } ?: selectedIcon
            copy(selectedIcon = chosen, showIconPicker = false)
        }
    }

    /** Closes the icon picker without a new choice. */
    fun dismissIconPicker() {
        updateState { copy(showIconPicker = false) }
    }

    /** Closes the "something went wrong" dialog. */
    fun dismissDialog() {
        updateState { copy(showSomethingWentWrong = false) }
    }

}

/**
 * The room use case's run for [room] under the name the room creation's runners call it by (the draft store or the
 * hub upload, by the use case's mode); the result is the use case's.
 */
private suspend fun RoomsUseCase.execute(room: Room) = this(room)
