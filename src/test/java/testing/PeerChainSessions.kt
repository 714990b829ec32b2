package testing

import java.lang.reflect.Proxy
import java.math.BigInteger
import java.security.Principal
import java.security.PublicKey
import java.security.cert.CertificateFactory
import java.util.Date
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession

/**
 * A TLS session whose peer chain holds the given DER certificates: in the legacy form the pinning rules read, and as
 * the peer certificates the host name check reads (none: unverified, as a session without them answers).
 */
fun peerChainSession(vararg der: ByteArray): SSLSession =
    Proxy.newProxyInstance(PeerChainCertificate::class.java.classLoader, arrayOf(SSLSession::class.java)) { _, method, _ ->
        when (method.name) {
            "getPeerCertificateChain" -> der.map { PeerChainCertificate(it) }.toTypedArray<javax.security.cert.X509Certificate>()
            "getPeerCertificates" -> der.map { CertificateFactory.getInstance("X.509").generateCertificate(it.inputStream()) }
                .toTypedArray().also { if (it.isEmpty()) throw SSLPeerUnverifiedException("no peer certificate") }
            else -> error("only the peer's certificates are read, not ${method.name}")
        }
    } as SSLSession

/** A legacy-form certificate that only carries its DER encoding. */
@Suppress("DEPRECATION")
private class PeerChainCertificate(private val der: ByteArray) : javax.security.cert.X509Certificate() {
    override fun getEncoded() = der
    override fun verify(key: PublicKey) = unread()
    override fun verify(key: PublicKey, sigProvider: String) = unread()
    override fun toString() = "DER (${der.size} bytes)"
    override fun getPublicKey(): PublicKey = unread()
    override fun checkValidity() = unread()
    override fun checkValidity(date: Date) = unread()
    override fun getVersion(): Int = unread()
    override fun getSerialNumber(): BigInteger = unread()
    override fun getIssuerDN(): Principal = unread()
    override fun getSubjectDN(): Principal = unread()
    override fun getNotBefore(): Date = unread()
    override fun getNotAfter(): Date = unread()
    override fun getSigAlgName(): String = unread()
    override fun getSigAlgOID(): String = unread()
    override fun getSigAlgParams(): ByteArray = unread()
    private fun unread(): Nothing = throw AssertionError("only the encoding is read")
}
