package app.ui2

import app.util.ThrottledAction

/** Runs [event] through the throttle ([ThrottledAction.runThrottled]), as the update screen's copy button calls it. */
operator fun ThrottledAction.invoke(event: () -> Unit) = runThrottled(event)
