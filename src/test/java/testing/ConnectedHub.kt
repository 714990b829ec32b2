package testing

import android.app.Application
import android.net.NetworkCapabilities
import app.continuation.HubConnectionState
import app.devices5.ConnectionItems
import app.devices5.HubRepository
import app.di2.AppComponent
import app.hub.network.HubSession
import app.talvonex.SharedMapper
import com.selravik.system2.legacy_core.configuration.CorePreferences
import com.selravik.system2.legacy_core.cryptography.CoreCryptography
import com.selravik.system2.legacy_core.messaging.WebSocketConnectionFactoryImpl
import com.selravik.system2.legacy_core.network.api.CoreHubApiFactoryImpl
import dagger.hilt.internal.GeneratedComponentManager
import home.profile.HubConfigData
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Instant
import stubs.hub.HubStandIn

/**
 * A returning user at home with the [hub] connected: Wi-Fi, the terms accepted and the hub saved as the app saves them,
 * and the graph's hub repository given the saved hub's connection as its start gives it (openConnection), on the test's
 * clients ([BundledCaClients]): the app's pinning reads the TLS session's legacy chain, which this JVM can't give.
 * Returns the app's graph. [token] is the user's (by default a new local user's, "Tester").
 */
fun Application.connectedTo(hub: HubStandIn, token: String = hub.grantToken("Tester")): AppComponent {
    onNetwork(NetworkCapabilities.TRANSPORT_WIFI)
    val graph = (this as GeneratedComponentManager<*>).generatedComponent() as AppComponent
    val preferences = graph.corePreferencesProvider.get() as CorePreferences
    preferences.setTermsAccepted("en_GB")
    (graph.hubConnectionStateProvider.get() as HubConnectionState).saveHub(
        HubConfigData(
            hub.home.hubId, token, hub.fingerprint, "1.3.43", "Home",
            SharedMapper().toHubAddress(hub.port, HubStandIn.ADDRESS), Instant.fromEpochMilliseconds(System.currentTimeMillis()), null,
        ),
        true,
    )
    val hubs = graph.homeRepositoryProvider.get() as HubRepository
    val saved = preferences.getHubsOrderedByConnectionTime().first()
    val apis = CoreHubApiFactoryImpl(CoreCryptography(), preferences, BundledCaClients)
    val api = apis.create({ hubs.getActiveConnection() }, hubs.connectionFactory, null, saved.address, saved.port, false)
    val tokens = apis.create({ hubs.getActiveConnection() }, null, null, saved.address, saved.port, false)
    val socket = WebSocketConnectionFactoryImpl(BundledCaClients, packageName).create(saved.address, saved.port)
    val session = HubSession(saved, api, tokens, preferences, socket, false)
    hubs.activeConnection.value = session
    runBlocking { hubs.openConnection(ConnectionItems(saved, api, tokens, socket, session, false)) }
    return graph
}

/** Runs the main thread until [done] holds (at most 10 s): the hub's answers come on OkHttp's threads. */
fun runUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < deadline) {
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        Thread.sleep(20)
    }
}
