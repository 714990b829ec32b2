@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.time

import kotlin.time.Duration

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
}
