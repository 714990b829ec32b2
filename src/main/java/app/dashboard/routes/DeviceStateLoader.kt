/*
 * Builds the remote-control screen state by combining a device flow filtered by deviceId with a
 * product-list flow, then passing each paired emission to deviceFilterContinuation.
 */
package app.dashboard.routes

import app.devicefilter.DeviceFilterFlow
import app.productlist.ProductListFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.collectLatest

internal suspend fun deviceStateLoader(scope: CoroutineScope, handlers: RemoteControlViewModel): Unit {
    val remote = handlers.deviceRepository
    val deviceFlow = DeviceFilterFlow(remote.source.updates, handlers.deviceId, 5)
        .flowOn(EmptyFlowHandler(remote.dispatchers))
    val productSource = handlers.productRepository
    val productsFlow = ProductListFlow(productSource.source.updates, 2)
        .flowOn(productSource.contextSelector(productSource.dispatchers))
    // combine emits only after both flows have produced a value, then on every later update from
    // either one. collectLatest cancels an unfinished continuation when a newer pair arrives.
    combine(
        deviceFlow,
        productsFlow
    ) { product, products -> product to products }.collectLatest { pair -> deviceFilterContinuation(scope, handlers, pair) }
}
