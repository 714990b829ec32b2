package app.network.monitor

import android.app.Application
import android.content.Context
import app.continuation.HubConnectionState
import app.data.storage.HubConfigStorage
import app.flow3.LegacyHubMapper
import app.talvonex.HubMapper
import app.talvonex.SharedMapper
import com.selravik.system2.legacy_core.configuration.CorePreferencesImpl
import deserializers.JsonMappers
import home.profile.HubConfigData
import java.security.MessageDigest
import java.security.cert.CertificateFactory
import java.util.Base64
import kotlinx.datetime.Instant
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testing.peerChainSession
import security.HubCryptography

/**
 * The local hub connection's certificate rule: a hub is accepted only with the certificate whose fingerprint the
 * app saved at pairing; with no saved hub or no certificate the usual TLS checks decide (the certificate must name the
 * host).
 *
 * The rule reads the session's legacy javax.security.cert chain, which Android provides but the JVM under
 * Robolectric cannot build (its X509V1CertImpl is gone), so the session here hands the stand-in hub's own
 * certificate (src/test/resources/hub-tls/server.crt) in that form.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PinnedHostnameVerifierTest {
    private val app = RuntimeEnvironment.getApplication()
    private val sharedMapper = SharedMapper()
    private val connectionState = HubConnectionState(
        HubConfigStorage(app.getSharedPreferences("hubs", Context.MODE_PRIVATE), HubMapper(sharedMapper), JsonMappers.INSTANCE),
        LegacyHubMapper(CorePreferencesImpl(app.getSharedPreferences("core", Context.MODE_PRIVATE)), sharedMapper),
        HubMapper(sharedMapper),
    )
    private val hubCertificate = javaClass.getResourceAsStream("/hub-tls/server.crt")!!.use {
        CertificateFactory.getInstance("X.509").generateCertificate(it).encoded
    }

    @Test
    fun onlyTheCertificateSavedAtPairingIsAccepted() {
        val verifier = PinnedHostnameVerifier(connectionState, HubCryptography())
        val hubSession = peerChainSession(hubCertificate)

        assertTrue("no paired hub yet: the usual checks decide", verifier.verify("127.0.0.1", hubSession))
        assertFalse("no paired hub yet: a certificate for another host", verifier.verify("hub.local", hubSession))

        val fingerprint = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1").digest(hubCertificate))
        val paired = HubConfigData(
            "hub-1", "token", fingerprint, "1.0", "Home", sharedMapper.toHubAddress(8443, "192.0.2.30"), Instant.fromEpochMilliseconds(0), null,
        )
        connectionState.saveHub(paired, false)
        assertTrue(verifier.verify("hub.local", hubSession))
        assertFalse("another certificate than the paired hub's", verifier.verify("hub.local", peerChainSession(hubCertificate.copyOf().also { it[it.size - 1] = (it.last() + 1).toByte() })))
        assertFalse("no certificate in the session: the usual checks decide", verifier.verify("hub.local", peerChainSession()))
    }
}
