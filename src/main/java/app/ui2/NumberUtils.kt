package app.ui2

import kotlin.math.roundToInt

object NumberUtils {

    /** [value] rounded to the nearest whole number and kept inside [range]: 42.4 in 0..100 gives 42, 104.0 gives 100. */
    @JvmStatic
    fun roundToRange(value: Float, range: IntRange): Int = value.roundToInt().coerceIn(range)
}
