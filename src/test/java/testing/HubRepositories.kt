package testing

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.devices5.HubRepository
import app.flow4.HubCacheDataStoreManager
import app.flow4.PersistedHubCache
import app.hub.network.HttpClientFactory
import com.selravik.system2.legacy_core.configuration.CorePreferences
import com.selravik.system2.legacy_core.cryptography.CoreCryptography
import com.selravik.system2.legacy_core.integration.IntegrationDataSource
import com.selravik.system2.legacy_core.messaging.WebSocketConnectionFactoryImpl
import com.selravik.system2.legacy_core.network.api.CoreHubApiFactoryImpl
import energy.EnergyPreferences
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import com.fasterxml.jackson.databind.node.ObjectNode
import com.selravik.system2.legacy_core.network.model.HubConfig
import stubs.hub.HubStandIn

/** Not built yet and not reached on the path under test: any call fails the test. */
inline fun <reified T> unbuilt(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
    throw AssertionError("${T::class.simpleName}.${method.name} is not built yet")
} as T

/** The phone on the given network ([NetworkCapabilities.TRANSPORT_WIFI] keeps the hub connection), as the hub repository's network callback reads it. */
fun Application.onNetwork(transport: Int): ConnectivityManager {
    val connectivity = getSystemService(ConnectivityManager::class.java)
    val capabilities = ShadowNetworkCapabilities.newInstance().also {
        shadowOf(it).addTransportType(transport)
        shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    return connectivity
}

/**
 * The phone signed in remotely at home: it holds the [hub]'s local and remote (global) tokens and the hub as last connected,
 * and the hub keeps its cloud connection. Returns the local token.
 */
fun CorePreferences.signedInRemotely(hub: HubStandIn): String {
    (hub.home.hub["attributes"] as ObjectNode).put("backendConnectionPersistent", true)
    val local = hub.grantToken("Tester")
    setTokenForHub(hub.home.hubId, local)
    setGlobalTokenForHub(hub.home.hubId, hub.grantToken("Tester", "homesmart.global"), "refresh", Long.MAX_VALUE)
    setConnectionTime(HubConfig("Home", HubStandIn.ADDRESS, hub.port, hub.home.hubId))
    return local
}

/**
 * The hub repository as the app's graph builds it, with the test [clients] for the app's client factory
 * ([BundledCaClients]) and a new [KeptHubCache]; the test hands in the integrations cloud where its path needs it (the
 * app's IntegrationRemoteDataSource), else [unbuilt] stands in. Locating a moved hub is not reached.
 */
fun Application.hubRepository(
    connectivity: ConnectivityManager,
    preferences: CorePreferences,
    hubCache: HubCacheDataStoreManager = KeptHubCache(),
    clients: HttpClientFactory = BundledCaClients,
    integrations: IntegrationDataSource = unbuilt(),
) = HubRepository(
    this, connectivity, preferences,
    EnergyPreferences(getSharedPreferences("energy", Context.MODE_PRIVATE)),
    CoreHubApiFactoryImpl(CoreCryptography(), preferences, clients),
    WebSocketConnectionFactoryImpl(clients, packageName),
    unbuilt(), this, hubCache, integrations,
)

/**
 * The hub cache as the app keeps it (HubcacheRepository), for one test and in memory: it starts as a new phone's (empty,
 * remote access off) and keeps the user id and remote access flag the app writes until the app clears it. The app's own
 * store is one per process, so what one test wrote there would reach the tests after it.
 */
class KeptHubCache : HubCacheDataStoreManager {
    private val cache = MutableStateFlow(PersistedHubCache("", "", "", false))
    override fun observeHubcache(coroutineScope: CoroutineScope): Flow<PersistedHubCache> = cache
    override fun setControlAnywhereEnabled(enabled: Boolean) = cache.update { it.copy(controlAnywhereEnabled = enabled) }
    override fun setUserId(userId: String) = cache.update { it.copy(userId = userId) }
    override fun clear() { cache.value = PersistedHubCache("", "", "", false) }
}
