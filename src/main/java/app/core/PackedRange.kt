package app.core

/**
 * A text selection packed into one Long ([MainHandlerHolder.packRange]: start in the high 32 bits,
 * end in the low), as the stepper's value field keeps its caret in a state.
 */
data class PackedRange(val packed: Long) {
    val start: Int get() = (packed shr 32).toInt()
    val end: Int get() = (packed and 0xFFFFFFFFL).toInt()
}
