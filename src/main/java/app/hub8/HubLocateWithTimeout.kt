/*
 * Runs every location strategy against the given config and waits at most 3000 ms for an outcome.
 * Because the launch happens inside the withTimeout scope, that scope waits for the collection
 * job. Any failure inside runCatching is reported as a TIMEOUT error, including an exception
 * thrown by a strategy flow and not only an expired deadline.
 */
package app.hub8

import app.hub9.HubApiProvider
import app.hub9.HubProviderResult
import com.selravik.system2.legacy_core.model.ResourceStatus
import com.selravik.system2.legacy_core.network.locator.api.locate.ErrorCode
import com.selravik.system2.legacy_core.network.model.HubConfig
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withTimeout
import logging.Log2

suspend fun hubLocateWithTimeout(
    strategies: List<HubApiProvider>,
    config: HubConfig,
    locatorService: HubConnectionManager,
    continuation: CancellableContinuation<ResourceStatus<HubConfig>>,
) {
    // Each strategy builds its flow before the timer starts, so time spent in create is not
    // counted toward the 3000 ms.
    val flows = strategies.map { it.create(config, locatorService.hubApiFactory) as Flow<HubProviderResult> }
    val failureCount = Ref.IntRef()
    runCatching {
        // Set timeout as 3 sec
        withTimeout(3000) {
            hubLocateLauncher(
                locatorService,
                flows.toTypedArray(),
                strategies,
                continuation,
                failureCount
            )
        }
    }.onFailure { cause ->
        Log2.logCause(cause, "PrototypeHubLocatorService::timeout when locating hubs")
        // The collector may already have resumed the continuation with a success or an all-failed
        // error.
        if (continuation.isActive && !continuation.isCompleted) {
            continuation.resume(
                ResourceStatus.Error(
                    message = "timeout when locating hubs",
                    errorCode = ErrorCode.TIMEOUT.ordinal
                )
            )
        }
        // On timeout the collector never reached its own cleanup, so strategies are closed and the
        // flag is reset here.
        strategies.forEach { it.close() }
        locatorService.connectionJob?.cancel()
        locatorService.connecting.set(false)
    }
}
