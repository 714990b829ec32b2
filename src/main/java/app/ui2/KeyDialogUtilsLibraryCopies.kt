// Library-copy members of KeyDialogUtils (KeyDialogUtils.kt), kept for reference, not compiled.
// They copy library internals under shrunk names of another build; the app's jobs never run them.
package app.ui2

import org.bouncycastle.asn1.x509.AlgorithmIdentifier
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo

private class KeyDialogUtilsLibraryCopies {
/**
 * Picks the encoding from the runtime type of keyParam; any type not matched below ends in an
 * IOException.
 */
@Throws(IOException::class)
fun encodeKeyParameter(keyParam: ModifierExtensions): SubjectPublicKeyInfo {
    if (keyParam is gj.b_2) {
        val keyId = kj.c_2.d(keyParam.A)
        return SubjectPublicKeyInfo(keyId, CompositeUtils.cloneBytes(keyParam.X))
    }

    if (keyParam is jj.b_2) {
        val familyId = cj.e.d
        val algId = kj.c_2.e(keyParam.A)
        val ecParams = cj.h_2(algId)
        val headerId = AlgorithmIdentifier(familyId, ecParams)
        return SubjectPublicKeyInfo(headerId, CompositeUtils.cloneBytes(keyParam.X))
    }

    if (keyParam is fj.b_2) {
        return SubjectPublicKeyInfo(
            AlgorithmIdentifier(cj.e.e),
            CompositeUtils.cloneBytes(keyParam.A)
        )
    }

    // Failures from getEncoded are rethrown as RuntimeException, not IOException, so callers
    // catching only IOException will not see them.
    if (keyParam is dj.i_2) {
        val buffer = ByteArrayOutputStream()
        // Big-endian 32-bit value 1 ahead of the encoded key
        buffer.write(0)
        buffer.write(0)
        buffer.write(0)
        buffer.write(1)
        try {
            buffer.write(keyParam.getEncoded())
        } catch (e: Exception) {
            throw RuntimeException(e.message, e)
        }
        val wrapped = buffer.toByteArray()
        return SubjectPublicKeyInfo(
            AlgorithmIdentifier(Si.a_2.a),
            Ni.T_2(wrapped)
        )
    }

    if (keyParam is dj.c_2) {
        val buffer = ByteArrayOutputStream()
        // Big-endian 32-bit header ahead of the encoded inner key
        val marker = keyParam.A
        // ByteArrayOutputStream.write(int) keeps only the low 8 bits, so these four calls emit the
        // marker big-endian; for example 0x01020304 becomes 01 02 03 04.
        buffer.write(marker ushr 24)
        buffer.write(marker ushr 16)
        buffer.write(marker ushr 8)
        buffer.write(marker)
        val inner = keyParam.X
        try {
            buffer.write(inner.getEncoded())
        } catch (e: Exception) {
            throw RuntimeException(e.message, e)
        }
        val payload = buffer.toByteArray()
        return SubjectPublicKeyInfo(
            AlgorithmIdentifier(Si.a_2.a),
            Ni.T_2(payload)
        )
    }

    // The else branch rebuilds the key from its two parts plus the parameters from keyParam.X and
    // keyParam.A.
    if (keyParam is lj.v_2) {
        val sOne = BigIntBytes.toBytes(keyParam.e0)
        val sTwo = BigIntBytes.toBytes(keyParam.Z)
        val rawBytes = keyParam.getEncoded()
        // A full encoding longer than both parts is stored as is
        return if (rawBytes.size > (sOne.size + sTwo.size)) {
            SubjectPublicKeyInfo(
                AlgorithmIdentifier(Pi.a_2.a),
                Ni.T_2(rawBytes)
            )
        } else {
            val algorithmOid = cj.e.f
            val size = keyParam.X.b
            val extra = kj.c_2.g(keyParam.A)
            val encodedParams = cj.i_2(size, extra)
            val keyHeader = AlgorithmIdentifier(algorithmOid, encodedParams)
            val pairBytes = cj.n(sOne, sTwo)
            SubjectPublicKeyInfo(keyHeader, pairBytes)
        }
    }

    if (keyParam is lj.q_2) {
        val sOne = BigIntBytes.toBytes(keyParam.e0)
        val sTwo = BigIntBytes.toBytes(keyParam.Z)
        val rawBytes = keyParam.c()
        // A full encoding longer than both parts is stored as is
        return if (rawBytes.size > (sOne.size + sTwo.size)) {
            SubjectPublicKeyInfo(
                AlgorithmIdentifier(Pi.a_2.b),
                Ni.T_2(rawBytes)
            )
        } else {
            val algId = cj.e.g
            val dims = keyParam.X
            val rows = dims.c
            val ext = kj.c_2.g(keyParam.A)
            val cols = dims.d
            val enc = cj.j(rows, cols, ext)
            val header = AlgorithmIdentifier(algId, enc)
            val keyA = BigIntBytes.toBytes(keyParam.e0)
            val keyB = BigIntBytes.toBytes(keyParam.Z)
            val mapped = cj.l_2(keyA, keyB)
            SubjectPublicKeyInfo(header, mapped)
        }
    }

    if (keyParam is ej.c_2) {
        val curveHeader = kj.c_2.a(keyParam.A)
        val enc = cj.b_2(
            keyParam.X,
            keyParam.Y,
            keyParam.Z,
            curveHeader
        )
        val encoded = AlgorithmIdentifier(cj.e.c)
        return SubjectPublicKeyInfo(encoded, enc)
    }

    throw IOException("key parameters not recognized")
}

}
