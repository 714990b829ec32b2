package app.continuation

import android.app.Application
import android.content.Context
import app.data.storage.HubConfigStorage
import app.flow3.LegacyHubMapper
import app.talvonex.HubMapper
import app.talvonex.SharedMapper
import com.selravik.system2.legacy_core.configuration.CorePreferencesImpl
import deserializers.JsonMappers
import home.profile.HubConfigData
import home.profile.HubConfigGlobalAccessData
import kotlinx.datetime.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Saving a paired hub: it becomes the active hub and is found again after a restart, in the app's store and the legacy core's. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HubConnectionStateTest {
    private val app = RuntimeEnvironment.getApplication()
    private val sharedMapper = SharedMapper()

    private fun connectionState() = HubConnectionState(
        HubConfigStorage(app.getSharedPreferences("hubs", Context.MODE_PRIVATE), HubMapper(sharedMapper), JsonMappers.INSTANCE),
        LegacyHubMapper(CorePreferencesImpl(app.getSharedPreferences("core", Context.MODE_PRIVATE)), sharedMapper),
        HubMapper(sharedMapper),
    )

    @Test
    fun aSavedHubIsActiveAndKeptAcrossARestart() {
        val state = connectionState()
        val first = hub("hub-1", "Home", "192.0.2.20", null)
        val second = hub("hub-2", "Cabin", "192.0.2.21", HubConfigGlobalAccessData("global", "refresh", Instant.fromEpochMilliseconds(9_000)))
        state.saveHub(first, false)
        state.saveHub(second, false)
        // Paired again with a new token: it replaces the old entry and comes last.
        val renewed = first.copy(localAccessToken = "token-1b")
        state.saveHub(renewed, false)
        assertEquals(renewed, state.activeHub)

        val restarted = connectionState()
        assertEquals(listOf(second, renewed), restarted.storage.toHubConfigs())

        // The legacy core sees the same hubs (newest connection first), with the token's fingerprint.
        val legacy = LegacyHubMapper(CorePreferencesImpl(app.getSharedPreferences("core", Context.MODE_PRIVATE)), sharedMapper).convertLegacyHubs()
        assertEquals(listOf("hub-1", "hub-2"), legacy.map { it.hubID })
        assertEquals(listOf("token-1b", "fp-hub-1", "Home"), legacy.first().let { listOf(it.localAccessToken, it.fingerprint, it.name) })
        assertEquals(renewed.address, legacy.first().address)

        // Saved with the update time: the hub is stamped as connected now.
        val before = System.currentTimeMillis()
        restarted.saveHub(second, true)
        assertTrue(restarted.storage.toHubConfigs().last().lastConnected.toEpochMilliseconds() >= before)
    }

    @Test
    fun aHubWithRemoteAccessKeepsItWhenItBecomesActiveAgain() {
        val state = connectionState()
        val home = hub("hub-1", "Home", "192.0.2.20", null)
        state.saveHub(home, false)
        // Remote access granted by the hub's token endpoint (token exchange), its certificate kept under the global token.
        val core = CorePreferencesImpl(app.getSharedPreferences("core", Context.MODE_PRIVATE))
        core.setGlobalTokenForHub("hub-1", "global", "refresh", 9_000L)
        core.saveCertificateFingerprint("global", "fp-hub-1")

        // Reconnected: the hub becomes active again, then the legacy hubs are read (as the migration at the next start does).
        state.saveHub(home, true)
        val legacy = LegacyHubMapper(core, sharedMapper).convertLegacyHubs().single()
        assertEquals(HubConfigGlobalAccessData("global", "refresh", Instant.fromEpochMilliseconds(9_000)), legacy.globalAccessData)
    }

    private fun hub(id: String, name: String, address: String, global: HubConfigGlobalAccessData?) = HubConfigData(
        id, "token-$id", "fp-$id", "1.0", name, sharedMapper.toHubAddress(8443, address), Instant.fromEpochMilliseconds(1_000), global,
    )
}
