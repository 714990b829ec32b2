package app.hub.network

import android.app.Application
import android.content.Context
import com.selravik.system2.legacy_core.configuration.CorePreferencesImpl
import com.selravik.system2.legacy_core.cryptography.CoreCryptography
import java.security.cert.CertificateFactory
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testing.peerChainSession

/**
 * The certificate check of the app's hub client factory: with the hub's token in use, only the hub certificate whose
 * fingerprint the app kept under that token when the hub issued it passes; with no token yet (pairing), no fingerprint
 * kept for the token, or no certificate in the session, the usual TLS checks decide (the certificate must name the host).
 *
 * The check reads the session's legacy javax.security.cert chain, which the JVM under Robolectric cannot build, so the
 * session here hands the stand-in hub's certificate (src/test/resources/hub-tls/server.crt) in that form.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CertificatePinVerifierTest {
    private val preferences = CorePreferencesImpl(RuntimeEnvironment.getApplication().getSharedPreferences("core", Context.MODE_PRIVATE))
    private val hubCertificate = javaClass.getResourceAsStream("/hub-tls/server.crt")!!.use {
        CertificateFactory.getInstance("X.509").generateCertificate(it).encoded
    }

    @Test
    fun onlyTheCertificateKeptForTheTokenPasses() {
        var token: String? = null
        val verifier = CertificatePinVerifier({ token }, preferences, CoreCryptography())
        val otherCertificate = hubCertificate.copyOf().also { it[it.size - 1] = (it.last() + 1).toByte() }

        assertTrue("pairing: no token yet", verifier.verify("127.0.0.1", peerChainSession(otherCertificate)))
        assertFalse("pairing: a certificate for another host", verifier.verify("192.0.2.30", peerChainSession(hubCertificate)))
        token = "local-token"
        assertTrue("no fingerprint kept for the token", verifier.verify("127.0.0.1", peerChainSession(otherCertificate)))
        assertFalse("no fingerprint kept: another host", verifier.verify("192.0.2.30", peerChainSession(hubCertificate)))

        preferences.saveCertificateFingerprint("local-token", CoreCryptography().deriveFingerprint(hubCertificate))
        assertTrue(verifier.verify("127.0.0.1", peerChainSession(hubCertificate)))
        assertFalse(verifier.verify("127.0.0.1", peerChainSession(otherCertificate)))
        assertFalse("no certificate in the session", verifier.verify("127.0.0.1", peerChainSession()))
    }
}
