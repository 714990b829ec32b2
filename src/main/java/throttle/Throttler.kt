package throttle

import java.time.Instant

class Throttler(private val intervalMillis: Long = 500) {
    private var lastInvokedAt = 0L

    fun throttle(action: () -> Unit) {
        val currentTime = Instant.now().toEpochMilli()
        // The first call always runs because lastInvokedAt starts at 0. If action throws, the time
        // is not recorded.
        if (currentTime - lastInvokedAt >= intervalMillis) {
            action()
            lastInvokedAt = currentTime
        }
    }
}
