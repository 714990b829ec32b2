package app.ui.compose5

import kotlin.math.roundToInt

/**
 * ComposeRangeUtils as Kotlin callers name it (app.dashboard.home.CallbackDispatcher): the name is the JVM facade of
 * this package's range helpers, which Kotlin can't name, so it is an alias of [ComposeRangeRounding] here; Java keeps
 * calling the facade.
 */
typealias ComposeRangeUtils = ComposeRangeRounding

object ComposeRangeRounding {
    /** [value] rounded to the nearest whole number and kept inside [range] (a slider's 0..100 volume). */
    fun formatRounded(value: Float, range: IntRange): Int = value.roundToInt().coerceIn(range)
}
