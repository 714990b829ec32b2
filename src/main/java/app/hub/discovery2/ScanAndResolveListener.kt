/*
 * Runs an NSD discovery pass that picks one service to resolve and reports failures through a
 * waiting continuation. When a service is found, it is added to the shared registry if it is new,
 * and discovery is stopped. Once discovery has stopped, the first UNRESOLVED entry is marked
 * PENDING and handed to the resolve listener. If there is none, the continuation resumes with
 * null. Start and stop failures also resume with null, each passing its own ScanErrorHandler
 * constant as the cancellation callback.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.hub.discovery2

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import app.hub9.HubProviderResult
import app.logging.Log2
import registry.ServiceRegistry
import app.ui2.DiscoveryHolder
import com.selravik.system2.legacy_core.network.locator.strategies.util.HubLocatorState
import kotlinx.coroutines.CancellableContinuation

class ScanAndResolveListener(
    private val resultChannel: CancellableContinuation<NsdServiceInfo?>,
    private val store: ServiceRegistry,
    private val discoveryController: DiscoveryHolder,
    private val resolveListener: ScanAndResolveListener2,
) : NsdManager.DiscoveryListener {

    override fun onDiscoveryStarted(serviceType: String?) {
        Log2.logger.log("ScanAndResolveUseCase::onDiscoveryStarted")
    }

    override fun onDiscoveryStopped(serviceType: String?) {
        fun tryResolve(
            service: NsdServiceInfo,
            discoveryController: DiscoveryHolder,
            listener: ScanAndResolveListener2,
        ) {
            // Resolution is skipped while the controller still reports that discovery is running.
            if (discoveryController.controller.isDiscovering.get()) {
                return
            }
            // Any exception from resolveService is logged as a warning and not rethrown.
            discoveryController.controller.runCatching {
                nsdManager.resolveService(service, listener)
            }.onFailure { error -> Log2.logger.logWarning("Failed to resolve services", error) }
        }
        // Registry order decides which service goes next: the first entry still UNRESOLVED.
        val service = store.services
            .firstOrNull { it.state == HubLocatorState.UNRESOLVED }
            ?.serviceInfo
        Log2.logger.log("ScanAndResolveUseCase::onDiscoveryStopped First unresolved service $service")

        if (service != null) {
            Log2.logger.log("ScanAndResolveUseCase::onDiscoveryStopped Marking as pending ${service.serviceName}")
            // Matching is by service name alone, so the first entry with that name is the one
            // marked PENDING.
            store.services.find { it.serviceInfo.serviceName == service.serviceName }
                ?.let {
                  Log2.logger.log("Marking ${it.serviceInfo.serviceName} as PENDING")
                  it.state = HubLocatorState.PENDING
                }
            tryResolve(service = service, discoveryController = discoveryController, listener = resolveListener)
        } else {
            // With nothing left to resolve, the scan ends with a null result.
            resultChannel.resume(null, ScanErrorHandler.NO_SERVICE_FOUND)
        }
    }

    override fun onServiceFound(info: NsdServiceInfo?) {
        Log2.logger.log("ScanAndResolveUseCase::onServiceFound Service '${info?.serviceName}' found")

        if (info == null)
            return
        val existingServices = store.services
        // A service already RESOLVED or PENDING under the same name is ignored, and discovery
        // keeps running.
        if (existingServices.any {
                it.serviceInfo.serviceName == info.serviceName &&
                        it.state in listOf(HubLocatorState.RESOLVED, HubLocatorState.PENDING)
            }) {
            Log2.logger.log("ScanAndResolveUseCase::onServiceFound $info - already resolved")
            return
        }
        // Duplicates are judged by name and type, so the same name under another type adds a new
        // entry.
        val isExistingService = store.services
            .any {
                it.serviceInfo.serviceName == info.serviceName && it.serviceInfo.serviceType == info.serviceType
            }

        if (!isExistingService) store.services += HubLocatorItem(serviceInfo = info)

        Log2.logger.log("ScanAndResolveUseCase::onServiceFound Stopping service discovery")
        // A successful stop leads to onDiscoveryStopped, which does the resolve step; a throw from
        // stopDiscovery is only logged.
        discoveryController.controller
            .runCatching { stopDiscovery(this@ScanAndResolveListener) }
            .onSuccess {
                Log2.logger.log("ScanAndResolveUseCase::onServiceFound Service discovery stopped")
            }
            .onFailure {
                Log2.logger.log("ScanAndResolveUseCase::onServiceFound Failed to stop service discovery")
            }
    }

    /**
     * Lost services stay in the registry unchanged.
     */
    override fun onServiceLost(info: NsdServiceInfo?) {
        Log2.logger.log("ScanAndResolveUseCase::onServiceLost Service lost")
    }

    override fun onStartDiscoveryFailed(serviceType: String?, errorCode: Int) {
        Log2.logger.log("ScanAndResolveUseCase::onStartDiscoveryFailed")
        // The error code is not passed on; only the constant tells this case apart.
        resultChannel.resume(null, ScanErrorHandler.START_FAILED)
    }

    override fun onStopDiscoveryFailed(serviceType: String?, errorCode: Int) {
        Log2.logger.log("ScanAndResolveUseCase::onStopDiscoveryFailed")
        resultChannel.resume(null, ScanErrorHandler.STOP_FAILED)
    }
}
