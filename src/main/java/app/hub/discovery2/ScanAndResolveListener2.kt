/*
 * Handles the outcome of one NSD resolve request and hands it back to a suspended coroutine
 * through the continuation. On success it updates the shared registry. The entry whose service
 * name matches becomes RESOLVED. Every entry still PENDING is then set to UNRESOLVED, so no entry
 * is left PENDING. On failure the registry is left as it is and the caller receives null.
 */
package app.hub.discovery2

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import com.selravik.system2.legacy_core.network.locator.strategies.util.HubLocatorState
import kotlinx.coroutines.CancellableContinuation
import registry.ServiceRegistry
import logging.Log2

/**
 * ResolveListener that marks the resolved service as RESOLVED and degrades
 * the services that are still PENDING to UNRESOLVED.
 */
class ScanAndResolveListener2(
    val callback: CancellableContinuation<NsdServiceInfo?>,
    val services: ServiceRegistry
) : NsdManager.ResolveListener {
    override fun onResolveFailed(serviceInfo: NsdServiceInfo?, errorCode: Int) {
        Log2.debug("ScanAndResolveUseCase::onResolveFailed $errorCode")
        // A null result tells the waiting caller that nothing was resolved. The error code is only
        // logged.
        callback.resume(null, ScanErrorHandler.GENERIC_FAILURE)
    }

    override fun onServiceResolved(serviceInfo: NsdServiceInfo) {
        Log2.debug("ScanAndResolveUseCase::onServiceResolved $serviceInfo")

        // Mark resolved
        services.services.find { it.serviceInfo.serviceName == serviceInfo.serviceName }?.apply {
            Log2.debug("Marking ${this.serviceInfo.serviceName} as RESOLVED")
            this.state = HubLocatorState.RESOLVED
        }

        // Mark pending as unresolved
        services.services
            .filter { it.state == HubLocatorState.PENDING }
            .forEach {
                Log2.debug("Degrading ${it.serviceInfo.serviceName} to UNRESOLVED")
                it.state = HubLocatorState.UNRESOLVED
            }
        callback.resume(serviceInfo, ScanErrorHandler.FALLBACK_FAILURE)
    }
}
