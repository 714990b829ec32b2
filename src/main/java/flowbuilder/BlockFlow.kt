package flowbuilder

import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * A flow whose values [block] emits when it is collected, each collection running the block again
 * (kotlinx's flow { } builder; the blocks are the compiled suspend lambdas that AdapterHolder.createFlow
 * hands in): the statuses of a user-profile request.
 */
class BlockFlow(private val block: Function2<*, *, *>) : Flow<ResourceStatus<*>> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<ResourceStatus<*>>) =
        flow(block as suspend FlowCollector<ResourceStatus<*>>.() -> Unit).collect(collector)
}
