/*
 * Performs elliptic-curve key exchange, AES-GCM encryption, hashing and certificate and signature
 * checks on top of the standard Java security APIs. One secp256r1 key pair is generated lazily per
 * instance and reused: getEncodedPublicKey exports its public half as a 65-byte point, and
 * renderSharedSecret combines its private half with a peer's point in the same form into an ECDH
 * secret. That secret, with a 32-byte salt cut from a message by renderEncryptionSalt, can go
 * through deriveEncryptionKey to give a key for encrypt and decrypt, which share one
 * nonce-prefixed layout. Provider exceptions caught in the public methods are logged through Log2
 * and rethrown as CryptographyException.
 */
package com.selravik.system2.legacy_core.cryptography

import timber.log.Timber
import java.math.BigInteger
import java.security.AlgorithmParameters
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.SecureRandom
import java.security.Signature
import java.security.SignatureException
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.interfaces.ECPublicKey
import java.security.spec.ECGenParameterSpec
import java.security.spec.ECParameterSpec
import java.security.spec.ECPoint
import java.security.spec.ECPublicKeySpec
import java.security.spec.InvalidKeySpecException
import java.security.spec.InvalidParameterSpecException
import java.util.Arrays
import javax.crypto.AEADBadTagException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.KeyAgreement
import javax.crypto.Mac
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import logging.Log2

class CoreCryptography : Cryptography {
    /**
     * Created on first use by getEncodedPublicKey or renderSharedSecret and kept for the object's
     * life, so the exported public key pairs with the private key used in agreement; if
     * createNewKeyPair throws, lazy stays uninitialized and the next access tries again.
     */
    private val keyPair: KeyPair by lazy { createNewKeyPair() }

    /**
     * Hashes the raw certificate bytes with SHA-1, the same digest deriveFingerprint returns, and
     * compares all 20 bytes with reference; a mismatch throws CryptographyException directly, and
     * since neither catch clause matches it, it is not logged.
     */
    override fun assertCertificateIdentity(certificate: ByteArray, reference: ByteArray): Unit = try {
        val fingerprint = MessageDigest.getInstance("SHA-1").digest(certificate)

        if (!Arrays.equals(fingerprint, reference)) {
            throw CryptographyException(IllegalArgumentException("Invalid fingerprint"))
        }
        Unit
    } catch (e: CertificateException) {
        Log2.e(e, "Couldn't decode X.509 DER certificate")
        throw CryptographyException(e)
    } catch (e: NoSuchAlgorithmException) {
        Log2.e(e, "Unsupported challenge algorithm")
        throw CryptographyException(e)
    }

    /**
     * Parses one root certificate and any number of certificates from the concatenated bytes, then
     * hands both to the collection overload; a CryptographyException from that overload passes
     * through untouched.
     */
    override fun assertCertificateIntegrity(certificates: ByteArray, root: ByteArray) = try {
        val factory = CertificateFactory.getInstance(CERTIFICATE_CLASS)

        val rootCertificate = factory.generateCertificate(root.inputStream())
        val leafCertificates = factory.generateCertificates(certificates.inputStream())

        assertCertificateIntegrity(leafCertificates, rootCertificate)
    } catch (e: CertificateException) {
        Log2.e(e, "Couldn't create $CERTIFICATE_CLASS certificate")
        throw CryptographyException(e)
    }

    override fun assertCertificateIntegrity(certificates: Collection<Certificate>, root: Certificate) = try {
        // An empty chain is turned into IndexOutOfBoundsException so it reaches the catch below
        // and leaves as CryptographyException.
        if (certificates.isEmpty()) {
            throw IndexOutOfBoundsException()
        }

        // Make verification easy by prepending a copy of the root certificate if it does not match one of the leaf ones.
        val currentRootCertificateBinary = root.encoded

        // Input is taken leaf first; reversing puts each issuer before the certificate it signed,
        // e.g. [leaf, intermediate] becomes [intermediate, leaf].
        val verificationCertificates = certificates.reversed().toMutableList()

        // Encodings are compared byte for byte; with root added the example becomes [root,
        // intermediate, leaf], while a root already in the list keeps its position.
        if (verificationCertificates.none { it.encoded.contentEquals(currentRootCertificateBinary) }) {
            verificationCertificates.add(0, root)
        }

        // Verify chain of trust by checking that each certificate is signed by the previous in the chain.
        for (i in 0 until verificationCertificates.size - 1) {
            // In the example this checks intermediate against root's key, then leaf against
            // intermediate's key; a list holding only one certificate equal to root runs no check.
            verificationCertificates[i + 1].verify(verificationCertificates[i].publicKey)
        }
    } catch (e: CertificateException) {
        Log2.e(e, "Couldn't create $CERTIFICATE_CLASS certificate")
        throw CryptographyException(e)
    } catch (e: NoSuchProviderException) {
        Log2.e(e, "Couldn't find a default provider")
        throw CryptographyException(e)
    } catch (e: NoSuchAlgorithmException) {
        Log2.e(e, "Unsupported signature algorithm")
        throw CryptographyException(e)
    } catch (e: InvalidKeyException) {
        Log2.e(e, "Incorrect key")
        throw CryptographyException(e)
    } catch (e: SignatureException) {
        Log2.e(e, "Invalid signature")
        throw CryptographyException(e)
    } catch (e: IndexOutOfBoundsException) {
        Log2.e(e, "Empty root certificate")
        throw CryptographyException(e)
    }

    override fun assertDataIntegrity(data: ByteArray, signature: ByteArray, certificate: ByteArray, version: String): Unit = try {
        // Versions 0.0.1 and 0.0.2 select RSA, 0.0.3 and 0.0.4 ECDSA, both over SHA-256; any other
        // string throws IllegalArgumentException, which the first catch logs and wraps.
        val algorithm = getSignatureAlgorithmForVersion(version)
        val x509certificate = CertificateFactory.getInstance(CERTIFICATE_CLASS).generateCertificate(certificate.inputStream())

        val signer = Signature.getInstance(algorithm)
        signer.initVerify(x509certificate.publicKey)
        signer.update(data)

        // A false result throws CryptographyException, which no catch below matches, so it leaves
        // unlogged.
        if (!signer.verify(signature)) {
            throw CryptographyException(IllegalArgumentException("Invalid signature"))
        }
        Unit
    } catch (e: IllegalArgumentException) {
        Log2.e(e, "Invalid signature")
        throw CryptographyException(e)
    } catch (e: NoSuchAlgorithmException) {
        Log2.e(e, "Unsupported signature algorithm")
        throw CryptographyException(e)
    } catch (e: CertificateException) {
        Log2.e(e, "Couldn't create $CERTIFICATE_CLASS certificate")
        throw CryptographyException(e)
    } catch (e: InvalidKeyException) {
        Log2.e(e, "Invalid certificate")
        throw CryptographyException(e)
    } catch (e: SignatureException) {
        Log2.e(e, "Signature instance not initialized properly")
        throw CryptographyException(e)
    }

    override fun decrypt(decryptionKey: ByteArray, data: ByteArray) = try {
        // AES accepts 16, 24 or 32 byte keys; other lengths fail in init with InvalidKeyException,
        // and an empty array fails here with IllegalArgumentException.
        val currentKey = SecretKeySpec(decryptionKey, ENCRYPTION_ALGORITHM)
        // The first 12 bytes of data are read as the nonce; data shorter than that makes this
        // constructor throw IllegalArgumentException.
        val currentNonce = GCMParameterSpec(ENCRYPTION_AUTH_LENGTH, data, 0, ENCRYPTION_NONCE_SIZE)

        val cipher = Cipher.getInstance(ENCRYPTION_TRANSFORM)
        cipher.init(Cipher.DECRYPT_MODE, currentKey, currentNonce)

        // Everything after the nonce is ciphertext plus its 16-byte tag, which GCM checks before
        // returning plaintext; e.g. 33 bytes in yields 33 - 12 - 16 = 5 bytes out.
        cipher.doFinal(data, ENCRYPTION_NONCE_SIZE, data.size - ENCRYPTION_NONCE_SIZE)
    } catch (e: IllegalArgumentException) {
        Log2.e(e, "Unexpected key or algorithm")
        throw CryptographyException(e)
    } catch (e: NoSuchAlgorithmException) {
        Log2.e(e, "Unsupported encryption algorithm")
        throw CryptographyException(e)
    } catch (e: NoSuchPaddingException) {
        Log2.e(e, "Unsupported encryption padding")
        throw CryptographyException(e)
    } catch (e: UnsupportedOperationException) {
        Log2.e(e, "Unsupported encryption mode")
        throw CryptographyException(e)
    } catch (e: InvalidKeyException) {
        Log2.e(e, "Inappropriate encryption key")
        throw CryptographyException(e)
    } catch (e: InvalidAlgorithmParameterException) {
        Log2.e(e, "Inappropriate cipher parameters")
        throw CryptographyException(e)
    } catch (e: IllegalStateException) {
        Log2.e(e, "Cipher not initialized properly")
        throw CryptographyException(e)
    } catch (e: IllegalBlockSizeException) {
        Log2.e(e, "Invalid data")
        throw CryptographyException(e)
    } catch (e: AEADBadTagException) {
        Log2.e(e, "Authentication tag mismatch")
        throw CryptographyException(e)
    } catch (e: BadPaddingException) {
        Log2.e(e, "Unexpected padding")
        throw CryptographyException(e)
    }

    override fun deriveEncryptionKey(salt: ByteArray, sharedSecret: ByteArray) = try {
        // Installs a shared HkdfSha256 once. Later calls, from any instance, reuse it.
        if (HkdfSha256.instance == null) {
            HkdfSha256.instance = HkdfSha256()
        }
        val discoveryHolder = HkdfSha256.instance!!
        val macFactory = discoveryHolder

        // Extract step: HMAC over the shared secret, keyed with the salt or with zeros when the salt is empty.
        var saltKey = if (salt.size <= 0) null else SecretKeySpec(salt, "HmacSHA256")
        if (saltKey == null) {
            val macLength = macFactory.createMac().macLength
            // With no salt, the key is zero bytes as long as the MAC output; if createMac reports
            // no positive length, saltKey stays null for init.
            saltKey = if (macLength > 0) SecretKeySpec(ByteArray(macLength), "HmacSHA256") else null
        }
        // An empty shared secret is rejected before any MAC is computed and ends up wrapped by the
        // outer catch.
        if (sharedSecret.size <= 0) {
            throw IllegalArgumentException("provided inputKeyingMaterial must be at least of size 1 and not null")
        }
        val mac: Mac = try {
            macFactory.createMac().apply { init(saltKey) }
        } catch (e: Exception) {
            throw IllegalStateException("could not make hmac hasher in hkdf", e)
        }

        // The extracted value, mac.doFinal(sharedSecret), goes to expand together with the salt's
        // byte count, and expand's result is returned as the key.
        discoveryHolder.expand(
            salt.size,
            mac.doFinal(sharedSecret)
        )
    } catch (e: Exception) {
        Log2.e(e, "Couldn't derive encryption key")
        throw CryptographyException(e)
    }

    /**
     * Returns the 20-byte SHA-1 of the certificate bytes, usable as the reference for
     * assertCertificateIdentity.
     */
    override fun deriveFingerprint(certificate: ByteArray) = try {
        MessageDigest.getInstance("SHA-1").digest(certificate)
    } catch (e: NoSuchAlgorithmException) {
        Log2.e(e, "Unsupported challenge algorithm")
        throw CryptographyException(e)
    }

    override fun encrypt(encryptionKey: ByteArray, data: ByteArray) = try {
        val currentKey = SecretKeySpec(encryptionKey, ENCRYPTION_ALGORITHM)
        // A new random 12-byte nonce is drawn on every call rather than derived from the key or
        // data.
        val currentNonce = ByteArray(ENCRYPTION_NONCE_SIZE).apply {
            SecureRandom().nextBytes(this)
        }

        val cipher = Cipher.getInstance(ENCRYPTION_TRANSFORM)
        cipher.init(Cipher.ENCRYPT_MODE, currentKey, GCMParameterSpec(ENCRYPTION_AUTH_LENGTH, currentNonce))

        // Output is nonce, then ciphertext, then 16-byte tag, the layout decrypt splits apart; 5
        // bytes of data give 12 + 5 + 16 = 33 bytes.
        currentNonce + cipher.doFinal(data)
    } catch (e: IllegalArgumentException) {
        Log2.e(e, "Unexpected key or algorithm")
        throw CryptographyException(e)
    } catch (e: NoSuchAlgorithmException) {
        Log2.e(e, "Unsupported encryption algorithm")
        throw CryptographyException(e)
    } catch (e: NoSuchPaddingException) {
        Log2.e(e, "Unsupported encryption padding")
        throw CryptographyException(e)
    } catch (e: UnsupportedOperationException) {
        Log2.e(e, "Unsupported encryption mode")
        throw CryptographyException(e)
    } catch (e: InvalidKeyException) {
        Log2.e(e, "Inappropriate encryption key")
        throw CryptographyException(e)
    } catch (e: InvalidAlgorithmParameterException) {
        Log2.e(e, "Inappropriate cipher parameters")
        throw CryptographyException(e)
    } catch (e: IllegalStateException) {
        Log2.e(e, "Cipher not initialized properly")
        throw CryptographyException(e)
    } catch (e: IllegalBlockSizeException) {
        Log2.e(e, "Invalid data")
        throw CryptographyException(e)
    } catch (e: AEADBadTagException) {
        Log2.e(e, "Authentication tag mismatch")
        throw CryptographyException(e)
    } catch (e: BadPaddingException) {
        Log2.e(e, "Unexpected padding")
        throw CryptographyException(e)
    }

    /**
     * Triggers key pair creation on first call; an IllegalArgumentException from createNewKeyPair
     * is logged here as well and wrapped.
     */
    override fun getEncodedPublicKey() = try {
        encodePublicKeyX963(keyPair.public as ECPublicKey)
    } catch (e: IllegalArgumentException) {
        Log2.e(e, "Couldn't encode public key")
        throw CryptographyException(e)
    }

    /**
     * Returns the 32-byte SHA-256 digest of data.
     */
    override fun renderCodeChallenge(data: ByteArray) = try {
        MessageDigest.getInstance("SHA-256")
            .apply { update(data) }
            .digest()
    } catch (e: NoSuchAlgorithmException) {
        Log2.e(e, "Unsupported challenge algorithm")
        throw CryptographyException(e)
    }

    override fun renderEncryptionSalt(message: ByteArray) = try {
        // The salt is the first 32 bytes of message; a shorter message makes copyOfRange throw
        // IndexOutOfBoundsException, which becomes CryptographyException.
        message.copyOfRange(0, 32)
    } catch (e: IndexOutOfBoundsException) {
        Log2.e(e, "Input data too short")
        throw CryptographyException(e)
    } catch (e: IllegalArgumentException) {
        Log2.e(e, "Invalid range")
        throw CryptographyException(e)
    }

    @Throws(InvalidParameterSpecException::class)
    override fun renderSharedSecret(message: ByteArray) = try {
        // The peer key must be in the 65-byte form encodePublicKeyX963 writes;
        // InvalidParameterSpecException from the curve lookup is not caught, hence the declaration
        // above.
        val remotePublicKey = decodePublicKeyX963(message)

        // ECDH with this instance's private key and the peer's public key in a single final phase;
        // for secp256r1 the result is a raw 32-byte secret.
        KeyAgreement.getInstance(SECRET_ALGORITHM).apply {
            init(keyPair.private)
            doPhase(remotePublicKey, true)
        }.generateSecret()
    } catch (e: IllegalArgumentException) {
        // Also reached when lazy key pair creation fails, since createNewKeyPair reports that as
        // IllegalArgumentException.
        Log2.e(e, "Couldn't decode public key")
        throw CryptographyException(e)
    } catch (e: NoSuchAlgorithmException) {
        Log2.e(e, "Unsupported key algorithm")
        throw CryptographyException(e)
    } catch (e: InvalidKeyException) {
        Log2.e(e, "Inappropriate private key")
        throw CryptographyException(e)
    } catch (e: IllegalStateException) {
        Log2.e(e, "Agreement not completed properly")
        throw CryptographyException(e)
    }

    /**
     * Provider failures become IllegalArgumentException so the IllegalArgumentException clauses of
     * getEncodedPublicKey and renderSharedSecret catch them.
     */
    private fun createNewKeyPair() = try {
        KeyPairGenerator.getInstance(KEY_ALGORITHM).apply {
            initialize(ECGenParameterSpec(KEY_SPECIFICATION), SecureRandom())
        }.generateKeyPair()
    } catch (e: NoSuchAlgorithmException) {
        Log2.e(e, "Failing due to unsupported key render algorithm")
        throw IllegalArgumentException(e)
    } catch (e: InvalidAlgorithmParameterException) {
        Log2.e(e, "Failing due to inappropriate key parameters")
        throw IllegalArgumentException(e)
    }

    @Throws(InvalidParameterSpecException::class)
    private fun decodePublicKeyX963(data: ByteArray) = try {
        val parameters =
            AlgorithmParameters.getInstance(KEY_ALGORITHM).apply { init(ECGenParameterSpec(KEY_SPECIFICATION)) }
                .getParameterSpec(ECParameterSpec::class.java)
        // For secp256r1 the order has 256 bits, so length is 32: X is read from bytes 1 to 32 and
        // Y from bytes 33 to 64.
        val length = parameters.order.bitLength() / Byte.SIZE_BITS

        // The prefix byte at index 0 is skipped; BigInteger(1, …) reads each slice as unsigned, so
        // a high first byte stays positive.
        val xCoordinate = BigInteger(1, data.copyOfRange(1, length + 1))
        val yCoordinate = BigInteger(1, data.copyOfRange(length + 1, length + 1 + length))

        val point = ECPoint(xCoordinate, yCoordinate)

        KeyFactory.getInstance(KEY_ALGORITHM).generatePublic(ECPublicKeySpec(point, parameters)) as ECPublicKey
    } catch (e: NoSuchAlgorithmException) {
        Log2.e(e, "Failing due to unsupported key render algorithm")
        throw IllegalArgumentException(e)
    } catch (e: InvalidAlgorithmParameterException) {
        Log2.e(e, "Failing due to inappropriate key parameters")
        throw IllegalArgumentException(e)
    } catch (e: IndexOutOfBoundsException) {
        Log2.e(e, "Failing due to unexpected size of input data")
        throw IllegalArgumentException(e)
    } catch (e: IllegalArgumentException) {
        Log2.e(e, "Failing due to invalid point on elliptic curve")
        throw IllegalArgumentException(e)
    } catch (e: InvalidKeySpecException) {
        Log2.e(e, "Failing due to inappropriate key specification")
        throw IllegalArgumentException(e)
    }

    /**
     * Writes 0x04, then X in bytes 1 to 32 and Y in bytes 33 to 64; a 31-byte X lands at index 33
     * - 31 = 2, leaving byte 1 zero.
     */
    private fun encodePublicKeyX963(publicKey: ECPublicKey) =
        ByteArray(65).also { encodedPublicKey ->
            encodedPublicKey[0] = 4

            // Coordinates are right-aligned in their fixed 32 byte slots.
            publicKey.w.affineX.toByteArrayUnsigned().let { it.copyInto(encodedPublicKey, 33 - it.size) }
            publicKey.w.affineY.toByteArrayUnsigned().let { it.copyInto(encodedPublicKey, 65 - it.size) }
        }

    private fun getSignatureAlgorithmForVersion(version: String) = when (version) {
        "0.0.3", "0.0.4" -> SIGNATURE_ALGORITHM_ECDSA
        "0.0.1", "0.0.2" -> SIGNATURE_ALGORITHM_RSA
        else -> throw IllegalArgumentException("Unexpected version: $version")
    }

    // Strips the leading zero bytes of the two's complement representation.
    private fun BigInteger.toByteArrayUnsigned() = toByteArray().let {
        // toByteArray gives 33 bytes, led by a 0x00 sign byte, when the top bit of a 32-byte value
        // is set; dropping it gives 32. For zero, index is -1 and the single 0 byte is returned.
        val index = it.indexOfFirst { byte -> byte.toInt() != 0 }
        if (index > 0) it.copyOfRange(index, it.size) else it
    }

    /**
     * createKeyPairFor returns a new pair on every call; it neither reads nor replaces the
     * instance's cached keyPair.
     */
    companion object {
        /** A new key pair ([createNewKeyPair]), in the compiled form of keyPair's lazy initializer (ActionRunner kind 2). */
        fun createKeyPairFor(cryptography: CoreCryptography) = cryptography.createNewKeyPair()

        const val CERTIFICATE_CLASS = "X.509"
        const val ENCRYPTION_ALGORITHM = "AES"
        /**
         * 128 bits, the 16-byte GCM tag appended by encrypt and checked by decrypt.
         */
        const val ENCRYPTION_AUTH_LENGTH = 16 * Byte.SIZE_BITS
        /**
         * Length of the nonce stored in front of every ciphertext.
         */
        const val ENCRYPTION_NONCE_SIZE = 12
        const val ENCRYPTION_TRANSFORM = "$ENCRYPTION_ALGORITHM/GCM/NoPadding"
        const val KEY_ALGORITHM = "EC"
        const val KEY_SPECIFICATION = "secp256r1"
        const val SECRET_ALGORITHM = "ECDH"
        const val SIGNATURE_ALGORITHM_ECDSA = "SHA256withECDSA"
        const val SIGNATURE_ALGORITHM_RSA = "SHA256withRSA"
    }
}
