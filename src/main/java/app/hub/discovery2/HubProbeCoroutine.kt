/*
 * Checks whether a hub answers and reports the outcome into a flow collector. The host address is
 * resolved and filtered, pinged on the IO dispatcher, and then a hub API built from the hub config
 * is asked for its status. A successful status emits a config holder. Each failed step and each
 * exception caught along the way emits NotFound, tagged with the provider's simple name.
 */
package app.hub.discovery2

import app.home.ConfigSupplier
import app.hub.network.PingTask
import app.hub9.HubApiProvider
import app.hub9.HubConfigHolder
import app.hub9.HubProviderResult
import app.logging.Log2
import app.ui2.simpleNameOf
import com.selravik.system2.legacy_core.network.api.CoreHubApiFactory
import com.selravik.system2.legacy_core.network.model.HubConfig
import java.net.Inet4Address
import java.net.Inet6Address
import java.net.InetAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class HubProbeCoroutine(
    private val provider: HubApiProvider,
    private val hostAddress: String,
    private val apiFactory: CoreHubApiFactory?,
    private val hubConfig: HubConfig,
) {

    suspend fun probe(collector: FlowCollector<HubProviderResult>) {
        val tag = provider.simpleNameOf()
        Log2.logger.log("$tag::findHub(start)")
        runCatching {
            // getByName may do a lookup and throws on an unknown host, which the outer onFailure
            // reports as NotFound.
            val inetAddress = InetAddress.getByName(hostAddress)
            val isValid = (inetAddress is Inet4Address || inetAddress is Inet6Address)
                    && !inetAddress.isLoopbackAddress
                    && !inetAddress.isLinkLocalAddress
            if (!isValid) {
                Log2.logger.log(
                    hostAddress,
                    "${provider.simpleNameOf()}::failed status invalid address",
                )
                collector.emit(HubProviderResult.NotFound(provider.simpleNameOf()))
                // Returns from probe itself, because runCatching is inline, so the outer onFailure
                // does not also run.
                return
            }
            @Suppress("UNCHECKED_CAST")
            val pingSuccessful = withContext(Dispatchers.IO, PingTask(inetAddress, null) as suspend CoroutineScope.() -> Boolean)
            if (!pingSuccessful) {
                collector.emit(HubProviderResult.NotFound(tag))
                return
            }
            Log2.logger.log("$tag::pingSuccessful")
            // The API targets hubConfig's address and port, not hostAddress; a null factory leads
            // to NotFound.
            val hubApi = apiFactory?.create(
                ConfigSupplier(),
                address = hubConfig.address,
                port = hubConfig.port,
            )
            if (hubApi == null) {
                collector.emit(HubProviderResult.NotFound(tag))
                return
            }
            // The status call gets its own runCatching, so its errors log as failed status rather
            // than failed general.
            runCatching { hubApi.status() }
                .onSuccess {
                    Log2.logger.log("$tag::status received")
                    // A null tag becomes an empty string here, while NotFound gets the tag
                    // unchanged.
                    collector.emit(HubConfigHolder(hubConfig, tag ?: ""))
                }
                .onFailure {
                    Log2.logger.logError(it, "$tag::failed status")
                    collector.emit(HubProviderResult.NotFound(tag))
                }
        }.onFailure { error ->
            Log2.logger.logError(error, "$tag::failed general")
            collector.emit(HubProviderResult.NotFound(tag))
        }
    }
}
