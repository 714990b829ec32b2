@file:JvmMultifileClass
@file:JvmName("ComposeRangeUtils")

package app.ui.compose5

/**
 * [value] clamped to [range] (kotlin.ranges' coerceIn over a closed range), in the static form the Java helpers call
 * (extensions.VersionExtender clamps its scales with it).
 */
fun <T : Comparable<T>> coerceInClosedRange(value: T, range: ClosedRange<T>): T = value.coerceIn(range)
