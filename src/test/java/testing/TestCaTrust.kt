package testing

import java.io.File
import java.security.KeyStore
import java.security.cert.CertificateFactory

/**
 * Runs [block] on a phone that trusts the test CA (src/test/resources/hub-tls/ca.crt, the issuer of the HTTPS stand-ins'
 * certificate) as one of its own CAs: the JVM's default trust store holds it, so the clients the app builds without a
 * trust manager of their own (the member sign-in's) reach the stand-ins. The previous setting is put back after.
 */
fun <T> withTestCaTrusted(block: () -> T): T {
    val store = KeyStore.getInstance("PKCS12").apply { load(null, null) }
    AppProcessRunner::class.java.getResourceAsStream("/hub-tls/ca.crt").use {
        store.setCertificateEntry("test-ca", CertificateFactory.getInstance("X.509").generateCertificate(it))
    }
    val file = File.createTempFile("test-ca", ".p12").apply { deleteOnExit() }
    file.outputStream().use { store.store(it, "changeit".toCharArray()) }
    val keys = listOf("javax.net.ssl.trustStore", "javax.net.ssl.trustStoreType", "javax.net.ssl.trustStorePassword")
    val before = keys.associateWith { System.getProperty(it) }
    System.setProperty(keys[0], file.path)
    System.setProperty(keys[1], "PKCS12")
    System.setProperty(keys[2], "changeit")
    try {
        return block()
    } finally {
        before.forEach { (key, value) -> if (value == null) System.clearProperty(key) else System.setProperty(key, value) }
    }
}
