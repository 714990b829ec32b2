/*
 * Runs the view model's shared data source through a FlowOperator keyed by key and hands each
 * value to a SocketLoader via collectLatest, so a newer value cancels handling of the previous
 * one.
 */
package app.rooms.ui

import app.device.flow.FlowOperator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class LoadDataLambda(private val source: DevicesViewModel, private val key: String) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val upstream = source.dataSource.asSharedFlow(false)
        val flow = FlowOperator(20, upstream, key)
        val loader = SocketLoader(null, source, key)
        flow.collectLatest(loader)
    }
}
