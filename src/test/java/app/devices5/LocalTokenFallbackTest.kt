package app.devices5

import android.app.Application
import android.content.Context
import com.selravik.system2.legacy_core.configuration.CorePreferencesImpl
import com.selravik.system2.legacy_core.cryptography.CoreCryptography
import com.selravik.system2.legacy_core.network.api.CoreHubApiFactoryImpl
import com.selravik.system2.legacy_core.network.model.HubConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.hub.HubStandIn
import testing.BundledCaClients

/**
 * At home, a hub (the stand-in) with remote access off refuses the remote token; the local client the app builds then
 * drops the remote token of the hub last connected and asks again with the hub's local token. With no hub saved as
 * connected the refusal stands and the remote token is kept.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalTokenFallbackTest {
    private val app = RuntimeEnvironment.getApplication()
    private val preferences = CorePreferencesImpl(app.getSharedPreferences("core", Context.MODE_PRIVATE))

    @Test
    fun aRefusedRemoteTokenFallsBackToTheLocalOne() = runBlocking<Unit> {
        HubStandIn().start().use { hub ->
            val config = HubConfig("Home", HubStandIn.ADDRESS, hub.port, hub.home.hubId)
            val local = hub.grantToken("Tester")
            val remote = hub.grantToken("Tester", "homesmart.global")
            preferences.setTokenForHub(config.uuid, local)
            preferences.setGlobalTokenForHub(config.uuid, remote, "refresh", Long.MAX_VALUE)
            val api = CoreHubApiFactoryImpl(CoreCryptography(), preferences, BundledCaClients)
                .create({ null }, null, null, HubStandIn.ADDRESS, hub.port, false)

            assertEquals(403, api.home("Bearer $remote").code())
            assertEquals(remote, preferences.getGlobalTokenForHub(config.uuid))

            preferences.setConnectionTime(config)
            assertEquals(200, api.home("Bearer $remote").code())
            assertEquals(null to local, preferences.getGlobalTokenForHub(config.uuid) to preferences.getTokenForHub(config.uuid))
        }
    }
}
