/*
 * Packs many no-argument UI callbacks into one Function0. The constructor fixes a case index and
 * an untyped receiver, and invoke casts the receiver to the type that index expects, then runs one
 * action on it. The actions cover room detail navigation, room moves and selection, dialog
 * dismissal, dismount tab events and sensor action callbacks. A receiver of the wrong type for its
 * index only fails with ClassCastException when invoke runs, not at construction. Any index
 * outside 0–28 runs the same action as 28.
 */
package app.rooms.ui

import androidx.core.os.bundleOf
import app.dismount.DeviceDismountTabViewModel
import app.dismount.RotaryEvent
import app.navigation.ActionToSuccess
import app.poa.PoaViewModel
import app.rooms.state.CloseableViewModel
import app.rooms.model.RoomFlowActions
import app.dialog.ManageRoomNavigator
import app.rooms.removal.RoomDeviceRemovalAction
import app.dashboard.control.SensorActionCallbacks
import app.state.DismountStateUpdate
import com.selravik.system2.R
import com.selravik.system2.legacy_app.screens.dashboard.GlobalAddDialog
import com.selravik.system2.legacy_core.model.Device
import kotlinx.coroutines.flow.update

class RoomDetailCallback(private val caseIndex: Int, private val receiver: Any) : Function0<Unit> {

    /**
     * The function-reference form the sensor action screen's learning card builds its dismiss with
     * (DeviceSelectionScreens.java kind 5: arity, receiver, owner class, name, signature, flags, then the kind).
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(arity: Int, receiver: Any, owner: Class<*>, name: String, signature: String, flags: Int, caseIndex: Int) :
        this(caseIndex, receiver)

    override fun invoke() {
        // Every branch casts receiver without a check. Indexes 10–12, 14–16 and 25–27 run
        // identical actions, so choosing among them does not change behavior.
        when (caseIndex) {
            0 -> (receiver as RoomFlowActions).onChangeColorClick()
            1 -> (receiver as RoomFlowActions).onDeleteClick()
            2 -> (receiver as RoomDetailActions).navController.navigateUp()
            3 -> {
                val actions = receiver as RoomDetailActions
                // roomIdProvider is called at click time, so the id current at that moment is
                // passed under the "roomId" key.
                val args = bundleOf("roomId" to actions.roomIdProvider())
                // The two nulls are the NavOptions and navigator extras arguments of
                // NavController.navigate, so the action's own defaults apply.
                actions.navController.navigate(
                    R.id.action_room_detail_to_add_change_room_name,
                    args,
                    null,
                    null
                )
            }
            4 -> {
                val actions = receiver as RoomDetailActions
                // The dialog is shown on the receiver's fragment manager under the tag
                // "globalAddDialog".
                GlobalAddDialog(actions.roomIdProvider() as String)
                    .show(actions.fragmentManager, "globalAddDialog")
            }
            5 -> (receiver as CloseableViewModel).navigator.close()
            6 -> {
                val actions = receiver as CloseableViewModel
                // uiState is read once here, so the selected devices and target room name both
                // come from the same snapshot.
                val state = actions.viewModel.uiState.value
                val navigator = actions.navigator
                // With more than one room the devices are moved to another room, otherwise a new room is created.
                if (actions.viewModel.homeStore.home.rooms.size > 1) {
                    // Example: targetRoomName "Kitchen" with selected ids a and b gives the route
                    // "moveDevicesToRoom/Kitchen/[a, b]", because contentToString formats the
                    // array with brackets and ", ". A null name leaves an empty segment:
                    // "moveDevicesToRoom//[a, b]".
                    val deviceIds = state.selectedDevices.toTypedArray()
                    val route = "moveDevicesToRoom/{roomId}/{devicesId}"
                        .replace("{roomId}", state.targetRoomName ?: "")
                    navigator.navigateTo(route.replace("{devicesId}", deviceIds.contentToString()), null)
                } else {
                    val viewModel = actions.viewModel
                    // The dialog receives three callbacks bound to this view model instance:
                    // launched, cancelled and create.
                    navigator.showConfirmDialog(
                        viewModel::onCreateRoomFlowLaunched,
                        viewModel::onCreateRoomFlowCancelled,
                        viewModel::createRoom
                    )
                }
            }
            7 -> {
                with((receiver as CloseableViewModel).viewModel) {
                    // Toggles between selecting all devices of the room and selecting none.
                    state.update { state ->
                        state.copy(
                            selectedDevices = if (state.selectedDevices.size == state.roomDevices.size) {
                                emptyList()
                            } else {
                                // roomDevices elements are cast to Device to read their ids; any
                                // other element type throws here.
                                state.roomDevices.map { (it as Device).id }
                            }
                        )
                    }
                }
            }
            8 -> (receiver as DeviceDismountTabViewModel).onEvent(RotaryEvent.BackToRotary)
            // When rotaryId is null no event is sent.
            9 -> (receiver as DeviceDismountTabViewModel).let { vm ->
                vm.rotaryId?.let { vm.onEvent(RotaryEvent.GoToEdit(it)) }
            }
            10 -> (receiver as DeviceDismountTabViewModel).updateState(DismountStateUpdate(6))
            11 -> (receiver as DeviceDismountTabViewModel).updateState(DismountStateUpdate(6))
            12 -> (receiver as DeviceDismountTabViewModel).updateState(DismountStateUpdate(6))
            13 -> (receiver as PoaViewModel)()
            14 -> (receiver as ManageRoomNavigator).clearDialog()
            15 -> (receiver as ManageRoomNavigator).clearDialog()
            16 -> (receiver as ManageRoomNavigator).clearDialog()
            // The dialog is cleared before navigating to the success destination, which receives a
            // null argument.
            17 -> (receiver as ManageRoomNavigator).apply {
                clearDialog()
                navController.navigate(ActionToSuccess(null))
            }
            18 -> (receiver as ManageRoomNavigator).apply {
                clearDialog()
            }
            // The view model's dialog state is cleared first, then the host is finished.
            19 -> (receiver as RoomDeviceRemovalAction).apply {
                viewModel.dialogState.clearDialog()
                host.finish()
            }
            20 -> (receiver as SensorActionCallbacks).onAddAction()
            21 -> (receiver as SensorActionCallbacks).onTurnOn()
            22 -> (receiver as SensorActionCallbacks).onBack()
            23 -> (receiver as SensorActionCallbacks).onRetry()
            24 -> (receiver as SensorActionCallbacks).onDeleteAction()
            25 -> (receiver as SensorActionCallbacks).onDismissDialog()
            26 -> (receiver as SensorActionCallbacks).onDismissDialog()
            27 -> (receiver as SensorActionCallbacks).onDismissDialog()
            28 -> (receiver as SensorActionCallbacks).onOpenSettings()
            else -> (receiver as SensorActionCallbacks).onOpenSettings()
        }
    }
}
