package testing

import java.lang.reflect.Proxy
import java.math.BigInteger
import java.security.Principal
import java.security.PublicKey
import java.util.Date
import javax.net.ssl.SSLSession

/** A TLS session whose peer chain (legacy form) holds the given DER certificates; the pinning rules read only that. */
fun peerChainSession(vararg der: ByteArray): SSLSession =
    Proxy.newProxyInstance(PeerChainCertificate::class.java.classLoader, arrayOf(SSLSession::class.java)) { _, method, _ ->
        check(method.name == "getPeerCertificateChain") { "only the peer chain is read, not ${method.name}" }
        der.map { PeerChainCertificate(it) }.toTypedArray<javax.security.cert.X509Certificate>()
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
