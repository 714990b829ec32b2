@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package oi

import kotlin.time.Duration
import kotlin.time.DurationUnit

// kotlin.time under the shrunk names the hand-lowered Java reads it by (shared/obfuscated-names.tsv: oi.a_2 =
// Duration / DurationKt; app.dashboard.StateCollector converts a scene's end delay with them).
// A Duration is an inline class: Java holds it as its raw long and can't call its members, so these forward to them.

/** Duration's statics as the lowered Java calls them. */
object a_2 {
    /** The class's static the lowered code reads before each conversion (its value is not used). */
    @JvmField
    val Z: Int = 0

    /** The raw Duration [duration] in whole [unit]s (Duration.toLong). */
    @JvmStatic
    fun i(duration: Long, unit: DurationUnit): Long = rawDuration(duration).toLong(unit)

    /** The Duration a Java field holds as its raw long (as app.scene.trigger.DurationEndTrigger keeps it). */
    private fun rawDuration(raw: Long): Duration = Duration(raw)
}
