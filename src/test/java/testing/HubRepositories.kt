package testing

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.devices5.HubRepository
import app.di2.AppComponent
import app.flow4.HubCacheDataStoreManager
import app.flow4.HubcacheRepository
import app.flow4.PersistedHubCache
import app.flow4.hubcacheDataStore
import app.hub.discovery.NsdLocatorStrategy
import app.hub8.HubConnectionManager
import app.hub8.NsdDiscoveryController
import app.hub.network.HttpClientFactory
import app.ui2.DiscoveryHolder
import com.selravik.system2.datastore.Hubcache
import com.selravik.system2.legacy_core.configuration.CorePreferences
import com.selravik.system2.legacy_core.cryptography.CoreCryptography
import com.selravik.system2.legacy_core.integration.IntegrationDataSource
import com.selravik.system2.legacy_core.messaging.WebSocketConnectionFactoryImpl
import com.selravik.system2.legacy_core.network.api.CoreHubApiFactoryImpl
import dagger.hilt.internal.GeneratedComponentManager
import energy.EnergyPreferences
import java.lang.reflect.Proxy
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import org.robolectric.RuntimeEnvironment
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
 * The hub repository as the app's graph builds it, on the app's own Application (run under [AppProcessRunner]) and hub
 * cache ([newHubCache]), with the test [clients] for the app's client factory ([BundledCaClients]); the test hands in the
 * integrations cloud where its path needs it (the app's IntegrationRemoteDataSource), else [unbuilt] stands in. A hub
 * that no longer answers is searched for by DNS-SD (the locating strategy that builds; the phone's NSD service finds
 * nothing unless the test plays it). Its start (connectHubJob) connects the hub saved as last connected: see
 * [startedConnected] and [startedIdle].
 */
fun Application.hubRepository(
    connectivity: ConnectivityManager,
    preferences: CorePreferences,
    hubCache: HubCacheDataStoreManager = newHubCache(),
    clients: HttpClientFactory = BundledCaClients,
    integrations: IntegrationDataSource = unbuilt(),
): HubRepository {
    val apis = CoreHubApiFactoryImpl(CoreCryptography(), preferences, clients)
    val discovery = NsdDiscoveryController(this)
    return HubRepository(
        this, connectivity, preferences,
        EnergyPreferences(getSharedPreferences("energy", Context.MODE_PRIVATE)),
        apis,
        WebSocketConnectionFactoryImpl(clients, packageName),
        HubConnectionManager(listOf(NsdLocatorStrategy(discovery, DiscoveryHolder(discovery))), apis), this, hubCache, integrations,
    ).endsWithTheTest()
}

private val testRepositories = mutableListOf<HubRepository>()

/** A hub repository the test built: it ends when the test ends ([endTestRepositories]). */
fun HubRepository.endsWithTheTest(): HubRepository = apply { synchronized(testRepositories) { testRepositories += this } }

/**
 * Called by [AppProcessRunner] when a test ends, as the app's process ending: the hub repositories the test built and the
 * app's own (its graph's) stop their jobs (the start's collectors, keep-alive, reconnects) and close their hub socket. Else
 * they would go on reconnecting to hubs the test closed, into the tests after it.
 */
fun endTestRepositories() {
    val ended = synchronized(testRepositories) { testRepositories.toMutableList().also { testRepositories.clear() } }
    val app = RuntimeEnvironment.getApplication()
    if (app is GeneratedComponentManager<*>) ended += (app.generatedComponent() as AppComponent).homeRepositoryProvider.get() as HubRepository
    for (repository in ended) {
        repository.scope.cancel()
        runCatching { repository.getActiveConnection()?.webSocketConnection?.stop() }
    }
    // The hub caches' writes still on their way end too: the process's hub cache store is the next test's.
    val caches = synchronized(testHubCaches) { testHubCaches.toMutableList().also { testHubCaches.clear() } }
    if (app is GeneratedComponentManager<*>) caches += (app.generatedComponent() as AppComponent).hubCacheDataStoreManagerProvider.get() as HubcacheRepository
    for (cache in caches) cache.scope.cancel()
}

private val testHubCaches = mutableListOf<HubcacheRepository>()

/** The app's hub cache (HubcacheRepository) as a new phone has it (empty), remote access as given. */
fun Application.newHubCache(controlAnywhere: Boolean = false): HubcacheRepository {
    runBlocking { hubcacheDataStore.updateData { Hubcache.newBuilder().setControlAnywhereEnabled(controlAnywhere).build() } }
    return HubcacheRepository(this).also { synchronized(testHubCaches) { testHubCaches += it } }
}

/**
 * The hub cache once what the app writes there (on its own scope) has landed: waits (at most 20 s) until [done] holds.
 * Each look is a new read: a collection that starts while a write is on its way can miss that write.
 */
suspend fun HubCacheDataStoreManager.awaitCache(done: (PersistedHubCache) -> Boolean): PersistedHubCache {
    var cache: PersistedHubCache? = null
    withTimeoutOrNull(20_000) {
        do {
            if (cache != null) delay(20)
            cache = withTimeoutOrNull(1_000) { observeHubcache(this).first() }
        } while (cache?.let(done) != true)
    } ?: throw AssertionError("the hub cache stays $cache")
    return cache!!
}

/**
 * Waits (at most 20 s) until the repository's start (connectHubJob), with no hub saved, listens to the network (its Wi-Fi
 * receiver is registered): a hub saved from then on is connected only when the test connects it.
 */
suspend fun HubRepository.startedIdle(): HubRepository = apply {
    withTimeout(20_000) { while (shadowOf(context as Application).registeredReceivers.none { it.broadcastReceiver === wifiStateReceiver.value }) delay(10) }
}

/** Waits (at most 20 s) until the repository's start (connectHubJob) has connected the saved hub and loaded its home. */
suspend fun HubRepository.startedConnected(): HubRepository = apply {
    withTimeout(20_000) { legacyHomeState.first { it != null } }
}
