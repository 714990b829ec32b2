package app.flow3

import android.app.Application
import android.content.Context
import app.talvonex.SharedMapper
import com.selravik.system2.legacy_core.configuration.CorePreferencesImpl
import com.selravik.system2.legacy_core.network.model.HubConfig
import home.profile.HubConfigGlobalAccessData
import kotlinx.datetime.Instant
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The hubs the legacy core kept carry over into the app's hub model: complete ones only, newest connection first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LegacyHubMapperTest {
    private val preferences = CorePreferencesImpl(
        RuntimeEnvironment.getApplication().getSharedPreferences("core", Context.MODE_PRIVATE)
    )

    @Test
    fun completeLegacyHubsCarryOverNewestFirstWithTheirRemoteAccess() {
        // Paired in this order; the hub without a fingerprint and the one without a token are incomplete.
        keep(HubConfig("Old", "192.0.2.10", 8443, "old"), "old-token", "b2xk")
        keep(HubConfig("No fingerprint", "192.0.2.11", 8443, "nofp"), "nofp-token", null)
        keep(HubConfig("No token", "192.0.2.12", 8443, "notoken"), null, null)
        keep(HubConfig("New", "192.0.2.13", 8443, "new"), "new-token", "bmV3")
        // Remote access for the newest hub: the hub's token endpoint issued the global token, so the legacy
        // client kept the certificate fingerprint under it too.
        preferences.setGlobalTokenForHub("new", "global", "refresh", 1_000L)
        preferences.saveCertificateFingerprint("global", "bmV3")

        val hubs = LegacyHubMapper(preferences, SharedMapper()).convertLegacyHubs()

        assertEquals(listOf("new", "old"), hubs.map { it.hubID })
        val (newest, oldest) = hubs
        assertEquals(HubConfigGlobalAccessData("global", "refresh", Instant.fromEpochMilliseconds(1_000L)), newest.globalAccessData)
        assertEquals("bmV3", newest.fingerprint)
        assertEquals(listOf("old-token", "b2xk", "legacy", "Old"), listOf(oldest.localAccessToken, oldest.fingerprint, oldest.firmwareVersion, oldest.name))
        assertEquals(SharedMapper().toHubAddress(8443, "192.0.2.10"), oldest.address)
        assertEquals(Instant.fromEpochMilliseconds(preferences.getHubsConnectionTime().getValue("old")), oldest.lastConnected)
        assertEquals(null, oldest.globalAccessData)
    }

    private fun keep(hub: HubConfig, token: String?, fingerprint: String?) {
        preferences.setTokenForHub(hub.uuid, token)
        if (token != null && fingerprint != null) preferences.saveCertificateFingerprint(token, fingerprint)
        preferences.setConnectionTime(hub)
        Thread.sleep(5) // connection times are kept in milliseconds
    }
}
