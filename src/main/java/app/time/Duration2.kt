@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.time

import kotlin.time.Duration
import kotlin.time.DurationUnit

/**
 * kotlin.time.Duration's comparison and text for Java callers, which hold a Duration as its raw
 * long (the value class's compiled form) and cannot call its mangled members.
 */
object Duration2 {
    /** True when both raw longs are the same Duration, as Duration's own equals compares them. */
    @JvmStatic
    fun isEqual(first: Long, second: Long): Boolean = Duration(first) == Duration(second)

    /** The Duration's own text, e.g. "1m 30s" for a raw long of 90 seconds. */
    @JvmStatic
    fun format(rawValue: Long): String = Duration(rawValue).toString()

    /** [duration] as text (the hub location steps log their elapsed time so). */
    fun format(duration: kotlin.time.Duration): String = duration.toString()

    /** The Duration in whole [unit]s, e.g. 90 for a raw long of 1m 30s read in seconds. */
    @JvmStatic
    fun toLong(rawValue: Long, unit: DurationUnit): Long = Duration(rawValue).toLong(unit)
}
