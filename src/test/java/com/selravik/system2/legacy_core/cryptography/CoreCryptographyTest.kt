/*
 * Checks CoreCryptography's pairing steps against the JDK's own crypto classes, which play the
 * hub's side. The app's encoded public key and the hub's message lead both sides to the same ECDH
 * secret. The message's first 32 bytes become the HKDF salt, and the derived key has the salt's
 * length. The key encrypts to nonce, ciphertext and tag, which plain AES-GCM can read. The hub's
 * certificate must chain to the bundled CA and match its fingerprint, and its RSA signature over
 * data is checked along with a version string.
 */
package com.selravik.system2.legacy_core.cryptography

import android.app.Application
import com.selravik.system2.R
import java.math.BigInteger
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.Signature
import java.security.cert.CertificateFactory
import java.security.interfaces.ECPublicKey
import java.security.spec.ECGenParameterSpec
import java.security.spec.ECPoint
import java.security.spec.ECPublicKeySpec
import javax.crypto.Cipher
import javax.crypto.KeyAgreement
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Pairing with the hub as the legacy core's CoreCryptography does it: ECDH on secp256r1 over X9.63 points,
 * HKDF-SHA256 to the AES-GCM key, the hub's certificate chain, fingerprint and signed data. The hub's side
 * (which the hub stand-in does not play) is done with the JDK's own classes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoreCryptographyTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Used only to turn the bundled root's bytes into a Certificate object for the empty-chain
     * case.
     */
    private val x509 = CertificateFactory.getInstance("X.509")

    @Test
    fun pairingAgreesOnTheHubsKeyAndEncryptsWhatTheHubCanRead() {
        val crypto = CoreCryptography()
        // The hub's pair is on secp256r1, so its params can rebuild the app's point below.
        val hubKeys = KeyPairGenerator.getInstance("EC").apply { initialize(ECGenParameterSpec("secp256r1")) }.generateKeyPair()
        val hubPublic = hubKeys.public as ECPublicKey
        // The hub's message: its public key as an uncompressed point, then more bytes that the app ignores.
        val hubMessage = byteArrayOf(4) + hubPublic.w.affineX.fixed32() + hubPublic.w.affineY.fixed32() + ByteArray(8) { 7 }

        val appKey = crypto.getEncodedPublicKey()
        // 65 = one prefix byte + 32 bytes of X + 32 bytes of Y; the prefix 4 marks an uncompressed
        // point.
        assertEquals(65, appKey.size)
        assertEquals(4.toByte(), appKey[0])
        // Signum 1 reads each coordinate as unsigned, so a high first bit cannot make it negative.
        val appPublic = KeyFactory.getInstance("EC").generatePublic(
            ECPublicKeySpec(ECPoint(BigInteger(1, appKey.copyOfRange(1, 33)), BigInteger(1, appKey.copyOfRange(33, 65))), hubPublic.params)
        )
        val hubSecret = KeyAgreement.getInstance("ECDH").apply { init(hubKeys.private); doPhase(appPublic, true) }.generateSecret()
        val appSecret = crypto.renderSharedSecret(hubMessage)
        // Both sides reach the same raw secret; the 8 trailing bytes of the hub's message do not
        // change it.
        assertArrayEquals(hubSecret, appSecret)
        // The same key pair stays for the whole pairing.
        assertArrayEquals(appKey, crypto.getEncodedPublicKey())

        val salt = crypto.renderEncryptionSalt(hubMessage)
        // The salt is the prefix byte 4 followed by the first 31 bytes of the hub's X.
        assertArrayEquals(hubMessage.copyOfRange(0, 32), salt)
        val key = crypto.deriveEncryptionKey(salt, appSecret)
        // The key length follows the salt: 32 bytes here, and 16 for the 16-byte salt below.
        assertEquals(32, key.size)

        val sent = crypto.encrypt(key, "wifi-password".toByteArray())
        val hubCipher = Cipher.getInstance("AES/GCM/NoPadding").apply {
            // The first 12 bytes of the sent data are the nonce, and the tag is 128 bits; the
            // bytes after the nonce are the ciphertext with the tag at its end.
            init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, sent, 0, 12))
        }
        assertEquals("wifi-password", String(hubCipher.doFinal(sent, 12, sent.size - 12)))
        assertArrayEquals("wifi-password".toByteArray(), crypto.decrypt(key, sent))
    }

    @Test
    fun keyDerivationIsHkdfSha256ToTheSaltsLength() {
        val crypto = CoreCryptography()
        // HKDF-SHA256 (RFC 5869) with empty info; the vector was computed with openssl kdf and Python's hmac.
        val salt = ByteArray(32) { it.toByte() }
        val key = crypto.deriveEncryptionKey(salt, ByteArray(22) { 0x0b })
        // This is the expected output for the salt 0..31 and 22 bytes of 0x0b, compared as
        // lowercase hex.
        assertEquals("95db16190b27b09d636e5373d0912c9773cead4617a75af0593c31603548c86c", key.hex())
        assertEquals(16, crypto.deriveEncryptionKey(salt.copyOf(16), ByteArray(22) { 0x0b }).size)

        // An empty shared secret is refused, not stretched into a key.
        assertThrows(CryptographyException::class.java) { crypto.deriveEncryptionKey(salt, ByteArray(0)) }
    }

    @Test
    fun theHubIsTrustedOnlyUnderTheBundledCaWithItsFingerprintAndSignature() {
        val crypto = CoreCryptography()
        val root = app.resources.openRawResource(R.raw.hub_ca_certificate).use { it.readBytes() }
        // The test resource holds the hub's certificate and private key under the alias "hub".
        val hubKeyStore = KeyStore.getInstance("PKCS12").apply {
            CoreCryptographyTest::class.java.getResourceAsStream("/hub-tls/server.p12").use { load(it, "changeit".toCharArray()) }
        }
        val hubCertificate = hubKeyStore.getCertificate("hub").encoded

        // The chain is accepted with or without the root appended; swapping the chain and the
        // anchor fails, and so does an empty list.
        crypto.assertCertificateIntegrity(hubCertificate + root, root)
        crypto.assertCertificateIntegrity(hubCertificate, root)
        assertThrows(CryptographyException::class.java) { crypto.assertCertificateIntegrity(root, hubCertificate) }
        assertThrows(CryptographyException::class.java) { crypto.assertCertificateIntegrity(emptyList(), x509.generateCertificate(root.inputStream())) }

        val fingerprint = crypto.deriveFingerprint(hubCertificate)
        // The fingerprint matches only the certificate it was derived from.
        crypto.assertCertificateIdentity(hubCertificate, fingerprint)
        assertThrows(CryptographyException::class.java) { crypto.assertCertificateIdentity(root, fingerprint) }

        val data = "hub-serial-0042".toByteArray()
        val signature = Signature.getInstance("SHA256withRSA").apply {
            initSign(hubKeyStore.getKey("hub", "changeit".toCharArray()) as PrivateKey); update(data)
        }.sign()
        // The same signature passes with "0.0.1" and "0.0.2", and it fails with "0.0.3", with
        // "0.0.5" and over altered data.
        crypto.assertDataIntegrity(data, signature, hubCertificate, "0.0.1")
        crypto.assertDataIntegrity(data, signature, hubCertificate, "0.0.2")
        assertThrows(CryptographyException::class.java) { crypto.assertDataIntegrity("hub-serial-0043".toByteArray(), signature, hubCertificate, "0.0.1") }
        assertThrows(CryptographyException::class.java) { crypto.assertDataIntegrity(data, signature, hubCertificate, "0.0.3") }
        assertThrows(CryptographyException::class.java) { crypto.assertDataIntegrity(data, signature, hubCertificate, "0.0.5") }
    }

    @Test
    fun tamperedOrMalformedPairingDataIsRejected() {
        val crypto = CoreCryptography()
        val key = ByteArray(32) { 1 }
        val sent = crypto.encrypt(key, "secret".toByteArray())
        // 34 bytes = a 12-byte nonce + 6 ciphertext bytes for "secret" + a 16-byte tag.
        assertEquals(12 + 6 + 16, sent.size)
        assertThrows(CryptographyException::class.java) { crypto.decrypt(ByteArray(32) { 2 }, sent) }
        // Changing byte 0 (the nonce), byte 12 (the first ciphertext byte) or the last byte (the
        // tag) each makes decrypt throw.
        for (i in listOf(0, 12, sent.size - 1)) {
            val altered = sent.copyOf().also { it[i] = (it[i] + 1).toByte() }
            assertThrows(CryptographyException::class.java) { crypto.decrypt(key, altered) }
        }
        // A fresh nonce each time: the same data never gives the same bytes.
        assertEquals(false, sent.contentEquals(crypto.encrypt(key, "secret".toByteArray())))

        // 31 bytes are one short of the 32-byte salt.
        assertThrows(CryptographyException::class.java) { crypto.renderEncryptionSalt(ByteArray(31)) }
        // This is the point x = 1, y = 1, which does not satisfy the secp256r1 equation.
        val offCurve = byteArrayOf(4) + ByteArray(31) + byteArrayOf(1) + ByteArray(31) + byteArrayOf(1)
        assertThrows(CryptographyException::class.java) { crypto.renderSharedSecret(offCurve) }
        // The key is cut to 40 bytes, so the point is incomplete.
        assertThrows(CryptographyException::class.java) { crypto.renderSharedSecret(crypto.getEncodedPublicKey().copyOf(40)) }
    }

    /**
     * toByteArray can give 33 bytes (a leading sign byte) or fewer than 32. takeLast drops the
     * extra byte, and the front is padded with zeros to 32.
     */
    private fun BigInteger.fixed32(): ByteArray = toByteArray().takeLast(32).toByteArray().let { ByteArray(32 - it.size) + it }

    private fun ByteArray.hex() = joinToString("") { "%02x".format(it) }
}
