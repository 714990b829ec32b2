package app.rooms.state

import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import app.dialog.ManageRoomNavigator
import app.rooms.model.RoomFlowActions
import app.rooms.ui.EditRoomViewModel
import app.rooms.ui.RoomIntentFactory

/**
 * What the manage-room flow's room screen (roomEdit/{roomId}, app.ui.compose5.RoomRoute) does for its rows and top bar:
 * the room is the one [viewModel] shows; the room's devices and its deletion open in the flow's own graph through
 * [navigator]; renaming and the colour open the room editor (CreateEditRoomActivity) on the room.
 */
class RoomDetailActions(
    val viewModel: EditRoomViewModel,
    val navigator: ManageRoomNavigator,
) : RoomFlowActions {

    /** The id of the room shown. */
    val roomIdProvider: () -> Any? = { viewModel.uiState.value.room.id }

    /** The hosting fragment's navigation (its graph holds the legacy room destinations). */
    val navController: NavController
        get() = navigator.loadingState

    /** The hosting fragment's own fragment manager, for the dialogs the screen opens. */
    val fragmentManager: FragmentManager
        get() = navigator.fragment.childFragmentManager

    private fun route(pattern: String): String = pattern.replace("{roomId}", roomIdProvider().toString())

    override fun onDevicesClick() = navigator.navigateTo(route("roomSummary/{roomId}"), null)

    override fun onRenameClick() = openEditor("EXTRAS_EDIT_TYPE_NAME_AND_ICON")

    override fun onChangeColorClick() = openEditor("EXTRAS_EDIT_TYPE_COLOR")

    override fun onDeleteClick() = navigator.navigateTo(route("roomDelete/{roomId}"), null)

    private fun openEditor(editType: String) {
        val context = navigator.fragment.requireContext()
        context.startActivity(RoomIntentFactory.createEditRoomIntent(context, viewModel.uiState.value.room, editType, null))
    }
}
