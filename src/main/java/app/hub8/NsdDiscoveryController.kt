package app.hub8

import android.content.Context
import android.net.nsd.NsdManager
import app.settings.ContextActionProvider
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

class NsdDiscoveryController(
    context: Context
) {

    private val isDiscovering = AtomicBoolean(false)
    private val nsdManager by lazy(ContextActionProvider(context, 1))


    fun stopDiscovery(discoveryListener: NsdManager.DiscoveryListener) {
        if (!isDiscovering.get()) return
        runCatching {
            (nsdManager as NsdManager).stopServiceDiscovery(discoveryListener)
        }.onFailure {
            Timber.e("Failed to stop discover services", it)
        }
        // The flag is cleared even if stopping threw, so a repeated stop call returns early rather
        // than retrying.
        isDiscovering.set(false)
    }

}
