package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * A flow step over [source]; [kind] 0 passes a value on only when it differs from the last one (DeviceStateCollector:
 * the pending updates are counted again only when the list changes).
 */
class WrappedFlow<T>(private val source: Flow<T>, private val kind: Int) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) = when (kind) {
        0 -> source.distinctUntilChanged().collect(collector)
        else -> throw IllegalArgumentException("No flow step of kind $kind")
    }
}
