package app.continuation2

import android.app.Application
import android.content.Context
import app.matter2.ThreadCredentials
import bridge.LegacyHomeRepoBridge
import com.selravik.system2.legacy_core.configuration.CorePreferencesImpl
import com.selravik.system2.legacy_core.cryptography.CoreCryptography
import com.selravik.system2.legacy_core.network.api.CoreHubApiFactoryImpl
import com.selravik.system2.legacy_core.network.api.HubApi
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import matter.bridge.MatterBridgeRepository
import matter.bridge.MatterBridgeService
import org.junit.Assert.assertEquals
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
 * The Thread network shared with the hub (the stand-in) for Matter: the dataset handed over is the one read back; a
 * refused call or no connected hub is a failed result, not a crash.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ThreadCredentialsSyncTest {
    private val app = RuntimeEnvironment.getApplication()
    private var homeInfo: Pair<String, HubApi?>? = null

    // The legacy home's side of the bridge: only its connection (authorization header and hub API) is read here.
    private val legacyHome = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LegacyHomeRepoBridge::class.java)) { _, method, _ ->
        if (method.name == "getHomeInfo") homeInfo else throw UnsupportedOperationException(method.name)
    } as LegacyHomeRepoBridge
    private val controller = MatterSyncController(MatterBridgeRepository(MatterBridgeService(legacyHome)), 0)

    @Test
    fun theDatasetHandedOverIsReadBackAndFailuresAreResults() = runBlocking<Unit> {
        HubStandIn().start().use { hub ->
            val factory = CoreHubApiFactoryImpl(
                CoreCryptography(), CorePreferencesImpl(app.getSharedPreferences("core", Context.MODE_PRIVATE)), BundledCaClients,
            )
            val api = factory.create({ null }, null, null, HubStandIn.ADDRESS, hub.port, false)
            homeInfo = "Bearer ${hub.grantToken("Tester")}" to api
            assertTrue(controller.fetchMatter("0e080000000000010000").isSuccess)
            assertEquals("0e080000000000010000", (controller.syncMatter().getOrThrow() as ThreadCredentials).activeDataset)

            homeInfo = "Bearer unknown" to api
            assertEquals(401, (controller.syncMatter().exceptionOrNull() as HttpException).code())
            homeInfo = null
            assertTrue(controller.fetchMatter("0e08").exceptionOrNull() is IllegalStateException)
        }
    }
}
