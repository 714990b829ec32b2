/*
 * Sends one on/off command through sceneSwitcher. The target follows the same priority as the
 * loader: the single outlet when outletId is set, the room's scene when roomId is set, and
 * otherwise all outlets. The on/off value is taken from the first outlet after ListUtils.ordered.
 */
package app.flow5

import app.action.AllOutletsAction
import app.action.RoomAction
import app.action.SingleDeviceAction
import app.cache.ListUtils
import app.lights.detail.State

internal class SceneRefreshRoutine(private val viewModel: OutletControlViewModel) {
    suspend operator fun invoke() {
        // Scene of the first outlet. It is used only for the room action, and a room without one
        // sends nothing.
        val selectedScene = (viewModel.currentState() as State).outlets
            .firstOrNull()?.roomAppScene
        val ikeaRoomAppRemoteRepository = viewModel.sceneSwitcher
        if (viewModel.outletId != null) {
            // Nothing is sent if the outlet has not loaded yet.
            val outlet = (viewModel.currentState() as State).outlets.firstOrNull() ?: return
            val isOn = ListUtils.ordered(
                listOf(outlet)
            ).first().isOn
            ikeaRoomAppRemoteRepository.setDeviceEnabled(SingleDeviceAction(outlet), isOn)
        } else if (viewModel.roomId != null && selectedScene != null) {
            val uiState = (viewModel.currentState() as State).outlets
            val isOn = ListUtils.ordered(uiState).first().isOn
            ikeaRoomAppRemoteRepository.setDeviceEnabled(RoomAction(selectedScene), isOn)
        } else if (viewModel.roomId == null) {
            // For all outlets, an empty outlet list makes the elvis return before any command is
            // sent.
            ikeaRoomAppRemoteRepository.setDeviceEnabled(
                AllOutletsAction,
                ListUtils.ordered((viewModel.currentState() as State).outlets).firstOrNull()?.isOn ?: return
            )
        }
    }
}
