/*
 * Runs MatterBridgeRepository and MatterBridgeService against a HubStandIn hub over a real
 * CoreHubApiFactoryImpl client. The legacy home bridge is a dynamic proxy that answers only
 * getHomeInfo, from the mutable homeInfo field. Because each test assigns that field before its
 * calls, every call reads whichever header and HubApi are current. The first test goes through
 * bridge status, pairing and Thread credentials. The second checks that a 401 comes back as a
 * failed Result for status and pairing but is thrown for Thread credentials, and that a missing
 * connection throws IllegalStateException.
 */
package matter.bridge

import android.app.Application
import android.content.Context
import bridge.LegacyHomeRepoBridge
import com.selravik.system2.legacy_core.configuration.CorePreferencesImpl
import com.selravik.system2.legacy_core.cryptography.CoreCryptography
import com.selravik.system2.legacy_core.network.api.CoreHubApiFactoryImpl
import com.selravik.system2.legacy_core.network.api.HubApi
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException
import stubs.hub.HubStandIn
import testing.BundledCaClients

/**
 * The Matter bridge and Thread settings of the hub (the stand-in) through the app's repository and service, as the
 * dependency graph builds them over the legacy home's connection: status, pairing code, Thread network; a hub that
 * refuses the call is a failed result, no connected hub an error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MatterBridgeRepositoryTest {
    private val app = RuntimeEnvironment.getApplication()
    private val factory = CoreHubApiFactoryImpl(
        CoreCryptography(), CorePreferencesImpl(app.getSharedPreferences("core", Context.MODE_PRIVATE)), BundledCaClients,
    )
    /**
     * Null until a test sets it. The proxy returns the value held at call time, so reassigning it
     * switches the connection without rebuilding the service or repository.
     */
    private var homeInfo: Pair<String, HubApi?>? = null

    // The legacy home's side of the bridge: only its connection (authorization header and hub API) is read here.
    private val legacyHome = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LegacyHomeRepoBridge::class.java)) { _, method, _ ->
        if (method.name == "getHomeInfo") homeInfo else throw UnsupportedOperationException(method.name)
    } as LegacyHomeRepoBridge
    private val service = MatterBridgeService(legacyHome)
    /**
     * The repository wraps this same service, so credentials set through
     * service.setThreadCredentials are read back through repository.getThreadCredentials.
     */
    private val repository = MatterBridgeRepository(service)

    @Test
    fun bridgePairingAndThreadNetworkOnTheConnectedHub() = runBlocking {
        HubStandIn().start().use { hub ->
            val api = factory.create({ null }, null, null, HubStandIn.ADDRESS, hub.port, false)
            // The header carries a token the hub granted to "Tester", and the API points at this
            // hub's port. Without this assignment getHomeInfo returns null and every call fails.
            homeInfo = "Bearer ${hub.grantToken("Tester")}" to api

            val status = repository.getMatterBridgeStatus().getOrThrow()
            assertTrue(status.provisioned)
            assertFalse(status.integrationPaired || status.integrationPairingAllowed)

            val pairing = repository.startPairing().getOrThrow()
            assertTrue(pairing.integrationPairingAllowed)
            assertEquals(11, pairing.integrationManualPairingCode.length)
            // The payload is the manual code with "MT:" in front, so an 11-character code gives a
            // 14-character payload.
            assertEquals("MT:" + pairing.integrationManualPairingCode, pairing.integrationPairingPayload)
            // Reading the status again returns exactly the pairing result, which shows the hub
            // kept the pairing state.
            assertEquals(pairing, repository.getMatterBridgeStatus().getOrThrow())

            assertFalse(repository.getThreadCredentials().isConfigured)
            service.setThreadCredentials("0e080000000000010000")
            val thread = repository.getThreadCredentials()
            assertTrue(thread.isConfigured)
            assertEquals("0e080000000000010000", thread.activeDataset)
            // What the Thread sharing (app.matter.ThreadCredentialsRepository) needs of it: a connected network and
            // the border agent's 16-byte id.
            assertEquals("threadConnected", thread.threadState)
            // The id is also the assertion message, so a failure shows it. 32 lowercase hex
            // characters make the 16 bytes.
            assertTrue(thread.borderAgentId, thread.borderAgentId.matches(Regex("[0-9a-f]{32}")))
        }
    }

    @Test
    fun refusedCallsFailAndNoConnectedHubIsAnError() = runBlocking<Unit> {
        HubStandIn().start().use { hub ->
            val api = factory.create({ null }, null, null, HubStandIn.ADDRESS, hub.port, false)
            homeInfo = "Bearer unknown" to api
            assertEquals(401, (repository.getMatterBridgeStatus().exceptionOrNull() as HttpException).code())
            assertEquals(401, (repository.startPairing().exceptionOrNull() as HttpException).code())
            // Unlike the two calls above, getThreadCredentials returns no Result and throws the
            // HttpException itself, so it needs assertThrows.
            assertEquals(401, assertThrows(HttpException::class.java) { runBlocking { repository.getThreadCredentials() } }.code())

            // Covers both forms of "no hub": a null pair, and a pair with an empty header and no
            // API.
            for (none in listOf(null, "" to null)) {
                homeInfo = none
                assertThrows(IllegalStateException::class.java) { runBlocking { repository.getMatterBridgeStatus() } }
                assertThrows(IllegalStateException::class.java) { runBlocking { repository.startPairing() } }
                assertThrows(IllegalStateException::class.java) { runBlocking { repository.getThreadCredentials() } }
                assertThrows(IllegalStateException::class.java) { runBlocking { service.setThreadCredentials("0e08") } }
            }
        }
    }
}
