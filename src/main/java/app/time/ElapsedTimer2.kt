package app.time

import kotlin.time.Duration
import kotlin.time.Duration.Companion.nanoseconds

/**
 * The elapsed-time read of kotlin.time's monotonic clock for Java callers: [ElapsedTimer.elapsedNanos] is the mark,
 * [elapsedSince] the time gone since it as a Duration (its raw long in Java, for [Duration2.format]).
 */
object ElapsedTimer2 {
    /** The Duration from the mark [mark] (a reading of [ElapsedTimer.elapsedNanos]) until now. */
    @JvmStatic
    @JvmName("elapsedSince")
    fun elapsedSince(mark: Long): Duration = (ElapsedTimer.elapsedNanos() - mark).nanoseconds
}
