@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.scene.trigger

import kotlin.time.Duration

/**
 * A duration end trigger for [duration]. The Java class keeps the Duration as its raw long, so the
 * Kotlin callers that pass a Duration build it here.
 */
fun DurationEndTrigger(duration: Duration): DurationEndTrigger = DurationEndTrigger(duration.rawValue)

/** The trigger's stored raw long read back as the Duration it was built from. */
fun DurationEndTrigger.toDuration(): Duration = Duration(duration)
