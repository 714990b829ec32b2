package app.blind

import app.action.AllDevicesAction
import app.action.RoomAction
import app.action.SingleDeviceAction
import app.devices.edit2.GroupEditState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun BlindViewModel.sendBlindAction(mode: Int) {
    val state = currentState() as GroupEditState
    val homeMode = state.blinds.firstOrNull()
    val room = homeMode?.room
    when {
        blindId != null -> {
            // Returns without acting when no blind is loaded.
            val id = (currentState() as GroupEditState).blinds.firstOrNull() ?: return
            loader.sendCommand(SingleDeviceAction(id), mode)
        }
        // With a room id but no room on the first blind, nothing is sent.
        roomId != null -> if (room != null) loader.sendCommand(RoomAction(room), mode)
        else -> loader.sendCommand(AllDevicesAction, mode)
    }
}

/** [sendBlindAction] as the coroutine block IntLaunchCollector.java launches in the view model's scope (the completion slot is unused). */
@Suppress("UNUSED_PARAMETER")
internal class SendBlindActionCoroutine(private val viewModel: BlindViewModel, private val mode: Int, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.sendBlindAction(mode)
}
