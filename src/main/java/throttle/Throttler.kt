package throttle

import java.time.Instant

class Throttler(private val intervalMillis: Long = 500) {
    private var lastInvokedAt = 0L

    /** A throttler that keeps its own [action] (the throttled click app.scene.trigger2.FragmentActionRunner runs). */
    constructor(intervalMillis: Long, action: () -> Unit) : this(intervalMillis) {
        this.action = action
    }

    /** The action a throttled click runs (none unless given). */
    var action: () -> Unit = {}

    /** The least time between two runs. */
    val interval: Long get() = intervalMillis

    /** When the action last ran (0: never). */
    var lastRunMillis: Long
        get() = lastInvokedAt
        set(value) { lastInvokedAt = value }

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
