/*
 * Resolve listener that turns the outcome of one NSD resolve, success or failure, into a result
 * value and hands it to the producer.
 */
package app.nsd

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import app.ui.compose5.processResult
import kotlinx.coroutines.channels.ProducerScope

class ResolveCallback(val scope: ProducerScope<Any>) : NsdManager.ResolveListener{
    override fun onResolveFailed(
        serviceInfo: NsdServiceInfo,
        errorCode: Int
    ) {
        val result = ResolveFailed(serviceInfo, errorCode)
        scope.processResult(result)
        // Both callbacks close the producer after emitting, so each resolve yields exactly one
        // result and the waiting job can finish.
        scope.close()
    }

    override fun onServiceResolved(serviceInfo: NsdServiceInfo) {
        val result = ServiceResolved(serviceInfo)
        scope.processResult(result)
        scope.close()
    }
}
