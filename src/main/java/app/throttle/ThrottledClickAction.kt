package app.throttle

import app.util.ThrottledAction

/**
 * A click over a shared throttle, as CallbackModifier's throttled form builds it (kind 29, the [ThrottledAction]
 * alone): the tap takes the throttle's window, so the taps the same throttle guards elsewhere within its 500 ms are
 * dropped.
 */
class ThrottledClickAction(private val receiver: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            29 -> (receiver as ThrottledAction).runThrottled {}
        }
    }
}
