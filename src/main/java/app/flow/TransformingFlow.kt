package app.flow

import com.google.android.gms.internal.measurement.DeviceListSource
import app.roomdevices.RoomOrderComparator
import com.selravik.system2.data.model.dto.room.RoomDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A list flow transformed by [kind]: 3 (the add flow's room step, ScanForProductsCollector) hands on each list of the
 * home's rooms in [source] in the user's room order ([arg], the list's DeviceListSource, whose preferences hold the
 * order); rooms the order lacks come last.
 */
class TransformingFlow(private val kind: Int, private val source: Flow<*>, private val arg: Any?) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val roomOrder = (arg as DeviceListSource).preferences.getRoomOrder()
        source.collect { value ->
            val rooms = (value as List<*>).filterIsInstance<RoomDTO>()
            collector.emit(rooms.sortedWith(RoomOrderComparator(roomOrder, 0)))
        }
    }
}
