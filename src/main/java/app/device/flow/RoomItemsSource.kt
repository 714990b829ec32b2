package app.device.flow

import app.devices5.HubRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RoomItemsSource(
    val homeRepository: HubRepository
) {

    /** The hub repository as a field, as the connection banner's handler (app/connection/HubStatusHandler.java) reads it. */
    @JvmField
    val repository: HubRepository = homeRepository

    fun observeRoomItems(roomId: String, items: List<Any?>): Flow<Any?> {
        // The flow is cold: nothing runs until collected, and it reruns per collection.
        return flow(MoveRoomDevicesCoroutine(this, items, roomId))
    }
}
