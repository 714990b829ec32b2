/*
 * Receives each result from the merged hub location flows and settles the shared continuation. The
 * first configuration found resumes it with Success. Each NotFound raises the shared failureCount,
 * and once that count equals the number of strategies the continuation is resumed with an error.
 * Either outcome closes all strategies, clears locatorService.connecting and cancels
 * locatorService.connectionJob. The timeout handler in hubLocateWithTimeout can resume the same
 * continuation, so every resume is guarded by a state check.
 */
package app.hub8

import app.hub9.HubProviderResult
import app.hub9.HubConfigHolder
import app.hub9.HubApiProvider
import com.selravik.system2.legacy_core.model.ResourceStatus
import com.selravik.system2.legacy_core.network.locator.api.locate.ErrorCode
import com.selravik.system2.legacy_core.network.model.HubConfig
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector
import logging.Log2
import timber.log.Timber

class HubLocateCollector(
    private val strategies: List<HubApiProvider>,
    private val continuation: CancellableContinuation<ResourceStatus<HubConfig>>,
    private val locatorService: HubConnectionManager,
    private val failureCount: Ref.IntRef
) : FlowCollector<HubProviderResult> {
    override suspend fun emit(value: HubProviderResult) {
        when (value) {
            is HubConfigHolder -> {
                Log2.log("PrototypeHubLocatorService:: ${value.label} successful")
                strategies.forEach { it.close() }
                // Resuming a continuation that was already resumed throws, and the timeout handler
                // or the all-failed check below may have got there first.
                if (continuation.isActive && !continuation.isCompleted) {
                    continuation.resume(ResourceStatus.Success(value.hubConfig))
                }
                locatorService.connecting.set(false)
                // connectionJob is the job hubLocateLauncher started to run this collection, so
                // cancelling it stops the remaining strategy flows.
                locatorService.connectionJob?.cancel()
            }

            is HubProviderResult.NotFound -> {
                // The IntRef keeps the count across emissions and is the same counter created in
                // hubLocateWithTimeout.
                failureCount.element = failureCount.element + 1
                Timber.d("PrototypeHubLocatorService failed strategy: ${value.label} (${failureCount.element})")
            }
        }

        // This check runs after every result, not only after NotFound. With three strategies, the
        // third NotFound makes the count 3 and this branch fires.
        if (failureCount.element == strategies.size) {
            Log2.log("PrototypeHubLocatorService::all location strategies failed")
            strategies.forEach { it.close() }
            if (continuation.isActive && !continuation.isCompleted) {
                continuation.resume(
                    ResourceStatus.Error(
                        message = "all location strategies failed",
                        errorCode = ErrorCode.UNKNOWN.ordinal
                    )
                )
            }
            locatorService.connecting.set(false)
            locatorService.connectionJob?.cancel()
        }
    }
}
