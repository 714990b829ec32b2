package app.units

/**
 * Packs two ints into one Long the way Compose packs an offset (IntOffset): the first in the high
 * 32 bits, the second in the low 32 bits.
 */
object DimensionConverter {
    fun pack(first: Int, second: Int): Long = (first.toLong() shl 32) or (second.toLong() and 0xFFFFFFFFL)
}
