package app.ui

import app.util.ThrottledAction

/**
 * Guards a button against repeated taps: [processEvent] runs the click at most once every 500 ms
 * (the app's [ThrottledAction]); taps inside that window are dropped. Remember one per button.
 */
class ClickGuard {
    private val throttle = ThrottledAction()

    fun processEvent(event: () -> Unit) = throttle.runThrottled(event)
}
