package P5

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

/** kotlinx-datetime's system clock helper under the shrunk name its caller uses (ActionHandler kind 7). */
object m0_2 {
    /** Clock.System.now(): the current instant. */
    @JvmStatic
    fun e(): Instant = Clock.System.now()
}
