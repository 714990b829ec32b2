package app.hub8

import android.content.Context
import android.net.nsd.NsdManager
import app.settings.ContextActionProvider
import java.util.concurrent.atomic.AtomicBoolean
import logging.Log2

class NsdDiscoveryController(
    context: Context
) {

    val isDiscovering = AtomicBoolean(false)
    val nsdManager: NsdManager by lazy { ContextActionProvider(context, 1)() as NsdManager }


    fun stopDiscovery(discoveryListener: NsdManager.DiscoveryListener) {
        if (!isDiscovering.get()) return
        // The flag is cleared before stopping (even if stopping throws), so a repeated stop call
        // returns early rather than retrying, and a "discovery stopped" callback that arrives
        // before stopServiceDiscovery returns already sees discovery as stopped.
        isDiscovering.set(false)
        runCatching {
            (nsdManager as NsdManager).stopServiceDiscovery(discoveryListener)
        }.onFailure {
            Log2.logError("Failed to stop discover services", it)
        }
    }

}
