/*
 * Streams combined home results into a producer channel. It hands a lazily started job, which
 * drains the owner's updates, to both flow sources.
 */
package home.sync

import app.device.flow.FlowOperator
import app.hub.flow.HubFlow
import velvevio.CombinedFlow
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

internal class LoadHomeLambda(
    private val owner: MusicPlayerViewModel
) : suspend (ProducerScope<Any>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<Any>) {
        // With LAZY start, the job stays idle until something starts or joins it, and the values
        // it collects are discarded.
        val job = scope.launch(start = CoroutineStart.LAZY) {
            owner.updates.collect { }
        }

        val operator = FlowOperator(24, AppConfigurator(job, null), owner.stateHolder)
        CombinedFlow(operator, HubFlow(job, null, 2))
            .collect { result -> scope.send(result) }
    }
}
