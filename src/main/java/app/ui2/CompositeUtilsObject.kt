package app.ui2

import org.bouncycastle.util.Arrays

/**
 * The array helpers the key-decoding code calls (CompositeUtils.kt holds the same ones as top-level
 * functions): a copy of a key's bytes (null stays null), the bytes after a 4-byte length prefix up
 * to [copyBytes]'s `to` (zero-padded), and the array hash that the key classes' hashCode folds in.
 */
object CompositeUtils {
    @JvmStatic
    fun cloneBytes(data: ByteArray?): ByteArray? = Arrays.clone(data)

    @JvmStatic
    fun copyBytes(to: Int, data: ByteArray): ByteArray = Arrays.copyOfRange(data, 4, to)

    @JvmStatic
    fun arrayHashCode(data: IntArray?): Int = Arrays.hashCode(data)
}
