package app.ui.compose5

import kotlin.math.roundToInt

/** [value] kept within [min]..[max], e.g. a volume of 150 within 1..100 becomes 100. */
fun coerceInFloat(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

/** Whether a boxed flag is set; null counts as false. */
fun isTrue(value: Boolean?): Boolean = value == true

/**
 * This value rounded to a whole number within [range]; a value outside it gives the nearer bound
 * (0.33f * 100 gives 33, 120.5f within 0..100 gives 100). NaN has no whole number and throws.
 */
fun Float.roundToIntRange(range: IntRange): Int {
    if (isNaN()) throw IllegalArgumentException("Cannot round NaN value.")
    return when {
        this > range.last -> range.last
        this < range.first -> range.first
        else -> roundToInt()
    }
}
