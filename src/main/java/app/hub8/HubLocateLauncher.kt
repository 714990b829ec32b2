/*
 * Starts the merged collection in a new child coroutine of the receiver scope and records its Job
 * in locatorService.connectionJob, where the collector and the timeout handler can cancel it. The
 * function returns without waiting for that coroutine.
 */
package app.hub8

import app.hub9.HubProviderResult
import app.hub9.HubApiProvider
import com.selravik.system2.legacy_core.model.ResourceStatus
import com.selravik.system2.legacy_core.network.model.HubConfig
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

fun CoroutineScope.hubLocateLauncher(
    locatorService: HubConnectionManager,
    flows: Array<Flow<HubProviderResult>>,
    strategies: List<HubApiProvider>,
    continuation: CancellableContinuation<ResourceStatus<HubConfig>>,
    failureCount: Ref.IntRef
) {
    locatorService.connectionJob = launch {
        hubLocateFlowCollector(flows, strategies, continuation, locatorService, failureCount)
    }
}
