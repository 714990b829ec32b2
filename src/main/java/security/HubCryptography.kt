package security

import java.security.MessageDigest
import javax.net.ssl.SSLPeerUnverifiedException

/**
 * The certificate check of the local hub connection: the hub must present the certificate whose
 * SHA-1 fingerprint the app saved when it got its token (TokenCertificateInterceptor adds it to the
 * token response). PinnedHostnameVerifier runs it for every connection to the hub.
 */
class HubCryptography {

    /**
     * Returns normally when the SHA-1 digest of the DER [certificate] equals [fingerprint];
     * throws SSLPeerUnverifiedException otherwise.
     */
    fun verifyPin(certificate: ByteArray, fingerprint: ByteArray) {
        val digest = MessageDigest.getInstance("SHA-1").digest(certificate)
        if (!MessageDigest.isEqual(digest, fingerprint)) {
            throw SSLPeerUnverifiedException("Hub certificate does not match the saved fingerprint")
        }
    }
}
