/*
 * Merges every strategy's result flow so that they are collected concurrently, and passes each
 * result to one HubLocateCollector. cancellable() checks for cancellation at each emission, so
 * cancelling connectionJob ends the collection promptly.
 */
package app.hub8

import app.hub9.HubProviderResult
import app.hub9.HubApiProvider
import com.selravik.system2.legacy_core.model.ResourceStatus
import com.selravik.system2.legacy_core.network.model.HubConfig
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.merge

suspend fun hubLocateFlowCollector(
    flows: Array<Flow<HubProviderResult>>,
    strategies: List<HubApiProvider>,
    continuation: CancellableContinuation<ResourceStatus<HubConfig>>,
    locatorService: HubConnectionManager,
    failureCount: Ref.IntRef
) {
    val collector = HubLocateCollector(strategies, continuation, locatorService, failureCount)
    merge(*flows).cancellable().collect(collector)
}
