package mathutil

import kotlin.math.roundToInt

/** kotlin.math's rounding in the static form the Java helpers call (extensions.VersionExtender). */
object MathUtils {
    /** [value] rounded to the nearest Int, ties towards positive infinity (Float.roundToInt). */
    @JvmStatic
    fun roundToInt(value: Float): Int = value.roundToInt()
}
