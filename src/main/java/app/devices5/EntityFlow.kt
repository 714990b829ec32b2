package app.devices5

import com.selravik.system2.data.model.dto.device.DeviceSetDTO
import com.selravik.system2.data.model.dto.room.RoomDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Follows one entity of a list flow by its [id]: each time [source] emits, the entity with that id is emitted; a list
 * without it emits nothing. [kind] says what the list holds: 2 the home's device sets (DeviceSetDTO), 4 the hub's rooms
 * (RoomDTO), as the edit view model's set and room modes follow the edited one (DeviceEditViewModel.saveChanges).
 */
class EntityFlow(private val kind: Int, private val source: Flow<List<*>>, private val id: String?) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { list ->
            val entity = when (kind) {
                2 -> list.firstOrNull { it is DeviceSetDTO && it.id == id }
                else -> list.firstOrNull { it is RoomDTO && it.id == id }
            }
            if (entity != null) collector.emit(entity)
        }
    }
}
