package app.util

import java.time.Instant

/**
 * Runs [event] at most once every 500ms; calls made inside that window are dropped.
 */
class ThrottledAction {
    var lastEmitMillis: Long = 0
    fun runThrottled(event: () -> Unit) {
        val now = Instant.now().toEpochMilli()
        // lastEmitMillis starts at 0, so the first call always runs.
        if (now - lastEmitMillis < 500) return
        event()
        lastEmitMillis = now
    }
}
