package app.dashboard2

import app.roomdevices.RoomWithDevices
import app.device.model.DirigeraHub
import app.navigation.destinations.EPid
import app.navigation.destinations.SceneDetailsFlowResult
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.legacy_core.model.Device
import scene.ElvoLio

/**
 * A combine transform by kind, in the lowered form (arity, continuation, kind) its callers build it
 * in (as CombineResultsFunction's are). Kind 6 is the room screen's (CollectFlowLambda: the
 * selected room's id, the home's rooms, the home's devices): the selected room with its devices
 * (null while no room of that id exists), paired with all the devices. Kinds 2 and 9 are the ones the callers build
 * under the name CombineResultsFunction.
 */
class FlowCombiner(
    private val arity: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Int,
) : suspend (Any?, Any?, Any?) -> Any? {

    override suspend fun invoke(first: Any?, second: Any?, third: Any?): Any? = when (kind) {
        6 -> {
            val roomId = first as String
            @Suppress("UNCHECKED_CAST")
            val rooms = second as List<RoomDTO>
            @Suppress("UNCHECKED_CAST")
            val devices = third as List<Device>
            val room = rooms.firstOrNull { it.id == roomId }
            Pair(room?.let { RoomWithDevices(it, devices.filter { device -> device.room?.id == roomId }) }, devices)
        }
        // The scene details' selection (SceneTriggerViewModel.observeSelection: the expanded groups, the home's hub, the
        // edited scene), put in the order SceneDetailsFlowResult holds them.
        2 -> @Suppress("UNCHECKED_CAST") SceneDetailsFlowResult(first as Set<EPid>, third as ElvoLio?, second as DirigeraHub?)
        // The energy consent's sources (ConsentViewModel: the energy data, the onboarding model, the current home),
        // handed on together in their order.
        9 -> Triple(first, second, third)
        else -> throw IllegalStateException("No flow combiner of kind $kind (arity $arity)")
    }
}
