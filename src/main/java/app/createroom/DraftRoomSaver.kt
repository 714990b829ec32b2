package app.createroom

import app.rooms.model.Room
import java.util.UUID
import timber.log.Timber

/**
 * Creates the room from the current state, as a draft or saved directly depending on
 * [CreateRoomViewModel.isDraft], and reports the outcome back to the view model.
 */
class DraftRoomSaver(private val owner: CreateRoomViewModel) {
    suspend fun save() {
        // Each call makes a new random roomId, so every save creates a separate room.
        // FinishCreateRoom reports the same id.
        val draft = Room(
            id = UUID.randomUUID().toString(),
            name = owner.currentState().name,
            icon = owner.currentState().selectedIcon,
            color = owner.currentState().color
        )
        owner.updateState { copy(isSaving = true) }

        val result = if (owner.isDraft) {
            owner.runCreateDraft(draft)
        } else {
            owner.runSaveRoom(draft)
        }
        result
            .onSuccess {
                owner.emitEvent(FinishCreateRoom(draft.id))
            }
            .onFailure { e ->
                Timber.e(e, "Unable to create draft room")
                // On failure no event is emitted, so the screen stays open and shows the error
                // instead.
                owner.updateState { copy(isSaving = false, showSomethingWentWrong = true) }
            }

    }
}
