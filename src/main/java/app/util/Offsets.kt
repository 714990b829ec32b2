package app.util

/**
 * [x] and [y] packed into one Long as an offset (x in the high 32 bits, y in the low 32 bits), the form the purifier
 * screen hands its content's slide offset in (AirPurifierContent reads it back).
 */
fun offsetOf(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
