package datasources

import app.flow2.MappingCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A merged mapping step over a flow; [kind] picks the mapping. Kind 10 (SceneCollectJob: the stored user settings'
 * state) passes on each loaded settings' wake-up card flag (MappingCollector kind 7) and skips the state while it is
 * still unread (null).
 */
class DataSourceHelpers(
    private val upstream: Flow<Any?>,
    private val kind: Int,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            10 -> {
                val showWakeUpCard = MappingCollector(collector, 7)
                upstream.collect { settings -> if (settings != null) showWakeUpCard.emit(settings) }
            }
            else -> throw IllegalStateException("DataSourceHelpers kind $kind has no mapping")
        }
    }
}
