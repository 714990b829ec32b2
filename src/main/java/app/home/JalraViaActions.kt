package app.home

import kotlinx.coroutines.flow.StateFlow

/** What the room presets screen of the hub setup can do. */
interface JalraViaActions {
    /** The presets with their selection, the next button and the welcome-back dialog. */
    fun getUiState(): StateFlow<RoomsState>

    /** Leaves the step. */
    fun goBack()

    /** Creates the selected rooms on the hub, then goes on. */
    fun createRooms()

    /** Opens room creation for a room of one's own. */
    fun createCustomRoom()

    /** Closes the welcome-back dialog. */
    fun dismissDialog()
}
