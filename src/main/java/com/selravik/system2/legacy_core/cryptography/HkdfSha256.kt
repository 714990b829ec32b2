package com.selravik.system2.legacy_core.cryptography

import java.io.ByteArrayOutputStream
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * HKDF (RFC 5869) over HMAC-SHA256, as CoreCryptography.deriveEncryptionKey uses it: the caller
 * runs the extract step with [createMac], then [expand] stretches the pseudorandom key. One shared
 * [instance] serves every caller.
 */
class HkdfSha256 {

    /** A new, not yet keyed HMAC-SHA256. */
    fun createMac(): Mac = Mac.getInstance(ALGORITHM)

    /**
     * The expand step with empty info: T(i) = HMAC(prk, T(i-1) | i), concatenated and cut to
     * [length] bytes (at most 255 blocks).
     */
    fun expand(length: Int, prk: ByteArray): ByteArray {
        val mac = createMac().apply { init(SecretKeySpec(prk, ALGORITHM)) }
        require(length in 0..255 * mac.macLength) { "HKDF output length out of range: $length" }
        val output = ByteArrayOutputStream(length)
        var block = ByteArray(0)
        var counter = 1
        while (output.size() < length) {
            mac.update(block)
            mac.update(counter.toByte())
            block = mac.doFinal()
            output.write(block, 0, minOf(block.size, length - output.size()))
            counter++
        }
        return output.toByteArray()
    }

    companion object {
        private const val ALGORITHM = "HmacSHA256"

        @Volatile
        var instance: HkdfSha256? = null
    }
}
