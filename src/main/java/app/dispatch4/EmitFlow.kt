package app.dispatch4

import app.device.model.BatteryProductItem
import app.device.model.OpenCloseSensor
import app.device.model.ShortcutButton
import app.device.model.SingleShortcutButton
import app.device.model.Speaker
import app.device.model.WaterLeakSensor
import app.roomdevices.RoomWithDevices
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow step that picks, from each list the upstream emits, the entry with the id [id] and hands
 * it to [downstream]: the same family as app.device.flow.IdFilterCollector, continued under other
 * numbers. FlowBranch (kinds 0 to 10), MappedFlow (11 to 19), FlowOperator (1, 6) and
 * RoomFlowCollector (7) build it; [kind] picks the entry type.
 */
class EmitFlow(
    private val downstream: FlowCollector<Any?>,
    private val id: String,
    private val kind: Int,
) : FlowCollector<Any?> {

    /** Every kind but 6 emits null when no single entry matches, so the screen sees it go away. */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // The room with its devices the room editor shows (RoomFlowCollector): null once the
            // room is gone.
            7 -> downstream.emit(value.uniqueOfType<RoomWithDevices> { it.room.id == id })
            // The open/close sensor of the sensor settings screen (SensorFactory kind 0).
            3 -> downstream.emit(value.uniqueOfType<OpenCloseSensor> { it.id == id })
            // The room with its devices (the room devices screen): a room that is gone emits
            // nothing, as RoomStateUpdater reads the room of each value.
            6 -> (value as List<*>).filterIsInstance<RoomWithDevices>()
                .firstOrNull { it.room.id == id }
                ?.let { downstream.emit(it) }
            // The shortcut button, single or dual (a battery product), whose scenes the shortcut
            // screen edits.
            10 -> downstream.emit(
                value.uniqueOfType<BatteryProductItem> {
                    (it is SingleShortcutButton || it is ShortcutButton) && it.id == id
                }
            )
            // The single shortcut button whose connected scenes the shortcut screen lists.
            12 -> downstream.emit(value.uniqueOfType<SingleShortcutButton> { it.id == id })
            // The speaker whose name the speaker screen shows.
            18 -> downstream.emit(value.uniqueOfType<Speaker> { it.id == id })
            // The water leak sensor of the sensor settings screen (SensorFactory's other kind).
            19 -> downstream.emit(value.uniqueOfType<WaterLeakSensor> { it.id == id })
            // The other kinds are built only by FlowBranch and MappedFlow branches that no file
            // selects, so no entry type is known.
            else -> throw IllegalStateException("EmitFlow kind $kind has no entry type")
        }
    }

    /** The single entry of type T that matches, or null when none or several match. */
    private inline fun <reified T> Any?.uniqueOfType(predicate: (T) -> Boolean): T? =
        (this as List<*>).filterIsInstance<T>().filter(predicate).singleOrNull()
}
