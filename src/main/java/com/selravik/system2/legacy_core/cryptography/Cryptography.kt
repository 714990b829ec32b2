/*
 * Declares the operations for certificate fingerprint and chain checks, signature verification,
 * symmetric encryption, key derivation, key exchange and hashing, so callers can depend on this
 * contract rather than on one implementation.
 */
package com.selravik.system2.legacy_core.cryptography

import java.security.cert.Certificate
import java.security.spec.InvalidParameterSpecException

@Suppress("TooManyFunctions")
interface Cryptography {
    fun assertCertificateIdentity(certificate: ByteArray, reference: ByteArray)

    fun assertCertificateIntegrity(certificates: ByteArray, root: ByteArray)

    fun assertCertificateIntegrity(certificates: Collection<Certificate>, root: Certificate)

    /**
     * The default version selects SHA256withRSA in CoreCryptography.
     */
    fun assertDataIntegrity(data: ByteArray, signature: ByteArray, certificate: ByteArray, version: String = "0.0.1")

    fun decrypt(decryptionKey: ByteArray, data: ByteArray): ByteArray

    fun deriveEncryptionKey(salt: ByteArray, sharedSecret: ByteArray): ByteArray

    fun deriveFingerprint(certificate: ByteArray): ByteArray

    fun encrypt(encryptionKey: ByteArray, data: ByteArray): ByteArray

    fun getEncodedPublicKey(): ByteArray

    fun renderCodeChallenge(data: ByteArray): ByteArray

    fun renderEncryptionSalt(message: ByteArray): ByteArray

    @Throws(InvalidParameterSpecException::class)
    fun renderSharedSecret(message: ByteArray): ByteArray
}
