package app.devices5

import android.app.Application
import android.content.Context
import com.selravik.system2.legacy_core.configuration.CorePreferencesImpl
import com.selravik.system2.legacy_core.cryptography.CoreCryptography
import com.selravik.system2.legacy_core.network.api.CoreHubApiFactoryImpl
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
 * A remote linked to the lights it controls through the device repository's command (UpdateRemoteLinks) over the legacy
 * core's hub client to the hub (the stand-in): linked to two lamps, then to none (the empty list is still sent and
 * unlinks it everywhere).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpdateRemoteLinksTest {
    private val preferences = CorePreferencesImpl(RuntimeEnvironment.getApplication().getSharedPreferences("core", Context.MODE_PRIVATE))

    @Test
    fun remoteIsLinkedToTheLightsItIsGivenAndToNoneWhenGivenNone() = runBlocking<Unit> {
        HubStandIn().start().use { hub ->
            val api = CoreHubApiFactoryImpl(CoreCryptography(), preferences, BundledCaClients).create({ null }, null, null, HubStandIn.ADDRESS, hub.port, false)
            val auth = "Bearer ${hub.grantToken("Tester")}"
            val remote = hub.home.addDevice("lightController", "Remote", hub.home.obj("batteryPercentage" to 90), null)["id"].asText()
            val ids = api.devices(auth).associate { it.attributes.customName to it.id }
            suspend fun linked() = api.devices(auth).filter { remote in it.remoteLinks.orEmpty() }.map { it.attributes.customName }.toSet()

            UpdateRemoteLinks(auth, remote, listOf(ids.getValue("Ceiling lamp"), ids.getValue("Floor lamp")))(api)
            assertEquals(setOf("Ceiling lamp", "Floor lamp"), linked())
            UpdateRemoteLinks(auth, remote, emptyList())(api)
            assertEquals(emptySet<String>(), linked())
        }
    }
}
