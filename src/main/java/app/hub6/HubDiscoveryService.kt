/*
 * Bundles the discoverer, scan mapper, hub cache and reachability checker, and turns a scan into a
 * Flow. scanFlow runs HubScanFlow inside a flow builder, then runs the ScanLambda completion hook
 * and hands failures to ScanErrorHandler.
 */
package app.hub6

import app.nsd.ServiceDiscoverer
import app.core2.SceneHub
import app.update.state.NetworkEndpoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion

class HubDiscoveryService(
    val serviceExplorer: ServiceDiscoverer,
    val hubScanMapper: NsdReaderHolder,
    val scanState: HubCache,
    val addressVerifier: SceneHub,
) {
    val scanning = MutableStateFlow(false)

    suspend fun verifyAddress(address: NetworkEndpoint) {
        // getOrThrow rethrows the failure held in the Result, so an unreachable address ends this
        // call with that exception.
        addressVerifier.checkReachable(address.address).getOrThrow()
    }

    /**
     * catch sits after onCompletion, so it sees errors from the scan and from the completion hook;
     * the completion hook runs whether the scan ends normally or with an error.
     */
    fun scanFlow(): Flow<Any?> {
        return flow {
            HubScanFlow(this@HubDiscoveryService)
                .invoke(collector = this)
        }
            .onCompletion { cause ->
                (ScanLambda(3, null, 0) as suspend FlowCollector<Any?>.(Throwable?) -> Unit).invoke(this, cause)
            }
            .catch { cause ->
                (ScanErrorHandler(this@HubDiscoveryService, null, 1) as suspend FlowCollector<Any?>.(Throwable) -> Unit).invoke(this, cause)
            }
    }
}
