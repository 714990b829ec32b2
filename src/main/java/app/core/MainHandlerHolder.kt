package app.core

/** Packs two ints into one Long, as the stepper's value field packs its selection ([PackedRange]). */
object MainHandlerHolder {
    /** [start] in the high 32 bits, [end] in the low 32 bits. */
    @JvmStatic
    fun packRange(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
}
