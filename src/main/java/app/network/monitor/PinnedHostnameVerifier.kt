/*
 * Verifies a TLS peer by checking its certificate against the active hub's stored fingerprint
 * through HubCryptography. When no certificate or no fingerprint is available, it falls back to
 * OkHttp's standard hostname check.
 */
package app.network.monitor

import timber.log.Timber
import app.continuation.HubConnectionState
import security.HubCryptography
import java.util.Base64
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSession
import okhttp3.internal.tls.OkHostnameVerifier

class PinnedHostnameVerifier(val settings: HubConnectionState, private val pinner: HubCryptography) : HostnameVerifier {

    override fun verify(hostname: String, session: SSLSession): Boolean {
        val chain = session.peerCertificateChain
        // Only the first certificate in the chain is pinned.
        val rawCert = chain.firstOrNull()?.encoded ?: run {
            Timber.d("No Certificate in session cert-chain; Will assume host verification as usual")
            return OkHostnameVerifier.verify(hostname, session)
        }

        // The fingerprint is stored Base64-encoded and is decoded before the comparison.
        val fingerPrint = settings.activeHub?.fingerprint?.let { Base64.getDecoder().decode(it) } ?: run {
            Timber.i("No Fingerprint in Connection State; Will assume host verification as usual")
            return OkHostnameVerifier.verify(hostname, session)
        }

        // Verification passes unless verifyPin throws; any exception rejects the host.
        val res = runCatching {
            pinner.verifyPin(rawCert, fingerPrint)
        }
        val success = res.isSuccess
        Timber.d("Certification successful $success")
        return success
    }
}
