package app.core

import java.io.ByteArrayOutputStream

/** Collects byte arrays in order into one array (an address built from its hex groups). */
class ByteBuilder(initialCapacity: Int) {
    private val out = ByteArrayOutputStream(initialCapacity)

    fun append(bytes: ByteArray): ByteBuilder {
        out.write(bytes)
        return this
    }

    fun toByteArray(): ByteArray = out.toByteArray()
}
