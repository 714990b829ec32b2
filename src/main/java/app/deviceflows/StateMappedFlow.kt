package app.deviceflows

import app.devices.edit2.GroupEditState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/**
 * One value read out of each state that [source] holds, picked by [kind]:
 * 4 - a blind screen's state: the level the user set, in percent (0.33 gives 33).
 */
class StateMappedFlow(private val source: StateFlow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { state ->
            when (kind) {
                4 -> collector.emit(Math.round((state as GroupEditState).updatedBlindLevel * 100))
                else -> throw IllegalArgumentException("No state mapping of kind $kind")
            }
        }
    }
}
