/*
 * Wraps several source kinds behind one Flow. collect casts block to the type that mode expects
 * and forwards to the collector through that mode's adapter. Modes 15 and 16 emit a list's items
 * or block itself directly, and any other mode runs block as a suspend lambda. A block of the
 * wrong type for its mode fails with ClassCastException only when it is collected, not when it is
 * built.
 */
package app.flow

import app.continuations.SwitchingFlowCollector
import app.device.flow.DeviceEventFlow
import app.device.flow.DeviceFlowStage
import app.device.flow.DeviceQueryFlow
import app.device.flow.DeviceWatchFlow
import app.flow2.MappingCollector
import app.flow3.TransformCollector
import app.flow3.TransformFlow
import app.sources.SourceFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Flow whose collect behaviour is selected by [mode]; [block] holds the source for that mode.
class FlowCollectorAdapter(
    val block: Any?,
    val mode: Int
) : Flow<Any?> {
    /**
     * Mode 17 matches no branch, so lambdas built this way reach the else case.
     */
    constructor(block: suspend CoroutineScope.(FlowCollector<Any?>) -> Unit) : this(block, 17)

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // In the fallback, coroutineScope makes collect return only after every coroutine the
        // block launches has finished, and cancels them if one fails.
        when (mode) {
            0 -> (block as DeviceEventFlow).collect(DeviceFlowStage(collector, 19))
            1 -> (block as DeviceEventFlow).collect(DeviceFlowStage(collector, 26))
            2 -> (block as DeviceWatchFlow).collect(MappingCollector(collector, 0))
            3 -> (block as DeviceWatchFlow).collect(MappingCollector(collector, 1))
            4 -> (block as SourceFlow).collect(MappingCollector(collector, 2))
            5 -> (block as DeviceWatchFlow).collect(MappingCollector(collector, 5))
            6 -> (block as DeviceQueryFlow).collect(MappingCollector(collector, 10))
            7 -> (block as DeviceQueryFlow).collect(MappingCollector(collector, 11))
            8 -> (block as DeviceQueryFlow).collect(MappingCollector(collector, 12))
            9 -> (block as DeviceQueryFlow).collect(MappingCollector(collector, 13))
            10 -> (block as DeviceQueryFlow).collect(TransformCollector(collector, 5))
            11 -> (block as DeviceQueryFlow).collect(TransformCollector(collector, 12))
            12 -> (block as DeviceQueryFlow).collect(TransformCollector(collector, 13))
            13 -> (block as TransformFlow).collect(TransformCollector(collector, 15))
            // Mode 14 accepts any Flow; modes 0–13 need the specific flow classes named in each
            // cast.
            14 -> (block as Flow<Any?>).collect(SwitchingFlowCollector(collector, 28))
            // Emits every element of the list in order
            15 -> for (item in block as ArrayList<*>) collector.emit(item)
            // Emits the single stored value
            16 -> collector.emit(block)
            else -> coroutineScope {
                (block as suspend CoroutineScope.(FlowCollector<Any?>) -> Unit)(this, collector)
            }
        }
    }
}
