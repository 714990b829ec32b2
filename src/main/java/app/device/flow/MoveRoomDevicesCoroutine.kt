package app.device.flow

import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * The body of [RoomItemsSource.observeRoomItems]: moves [items] (devices) into the room [roomId]
 * with the hub's room-devices call. A device in a set brings its set members along, as the
 * move-and-delete-room path does. Emits Error without Loading when there is no hub or auth header;
 * otherwise Loading, then exactly one of Success(true) or Error.
 */
class MoveRoomDevicesCoroutine(
    private val owner: RoomItemsSource,
    private val items: List<Any?>,
    private val roomId: String,
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val hub = owner.homeRepository.getActiveConnection()
        val authHeader = hub?.authorizationHeader()
        if (hub == null || authHeader == null) {
            collector.emit(ResourceStatus.Error<Boolean>("Not connected to hub", null))
            return
        }
        collector.emit(ResourceStatus.Loading<Boolean>(null))
        val deviceIds = items
            .map { it as Device }
            .flatMap { device -> (device.deviceSetDevices ?: emptyList()) + device }
            .map { it.id }
            .distinct()
            .toTypedArray()
        try {
            hub.hubApi.moveRoomDevices(authHeader, roomId, mapOf("deviceIds" to deviceIds))
        } catch (error: Throwable) {
            // The failure is logged with the room id; the collector gets only a generic message.
            Timber.e("Failed to move devices to room: $roomId. Message: ${error.message}")
            collector.emit(ResourceStatus.Error<Boolean>("Request failed", null))
            return
        }
        collector.emit(ResourceStatus.Success(true))
    }
}
