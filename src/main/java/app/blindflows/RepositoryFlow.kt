package app.blindflows

import app.device.flow.DeviceFlowStage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A device-list flow narrowed by [kind]. Kind 1, the blind screen opened without a blind or room id
 * (BlindViewModel), keeps every blind of each list, as the blind and room branches beside it keep one
 * blind or the room's blinds.
 */
class RepositoryFlow(val upstream: Flow<Any?>, val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            1 -> upstream.collect(DeviceFlowStage(collector, 24))
            else -> throw IllegalArgumentException("RepositoryFlow has no kind $kind")
        }
    }
}
