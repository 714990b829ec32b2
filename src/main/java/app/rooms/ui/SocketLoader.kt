package app.rooms.ui

import kotlin.coroutines.Continuation

/**
 * The single-room devices screen's handler of each room it loads, under the name its loader
 * collects with: the compiled [RoomStateUpdater] (the room goes to the view model's messages, and
 * its devices, name, icon and colour into roomDevicesState, with [roomId] alongside).
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun SocketLoader(continuation: Continuation<*>?, viewModel: DevicesViewModel, roomId: String): suspend (Any?) -> Unit =
    RoomStateUpdater(continuation, viewModel, roomId) as suspend (Any?) -> Unit
