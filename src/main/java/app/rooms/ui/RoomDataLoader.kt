/*
 * Keeps the move screen's room list current. It collects the mapped combined flow and hands each
 * list to a new DeviceSelectionUpdater, which drops roomId from the choices and records it as the
 * source room.
 */
package app.rooms.ui

import app.device.flow.FlowOperator
import kotlinx.coroutines.flow.collectLatest

internal class RoomDataLoader(
    private val viewModel: RoomViewModel,
    private val roomId: String?,
) {
    public suspend fun load() {
        val combined = viewModel.repository.combinedFlow(false)
        // Operator kind 29 runs the combined flow through RoomListMapper.
        val mapped = FlowOperator(29, combined, RoomListMapper(viewModel))
        // collectLatest cancels an unfinished update when a newer list arrives.
        mapped.collectLatest { items -> DeviceSelectionUpdater(viewModel, roomId).update(items) }
    }
}
