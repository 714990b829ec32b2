package app.energy.chart

import app.feedback.ScreenCallbacks

// The feedback screen's callbacks under the names ActionFunction spans 14-16 call them by. Confirm is the
// screen's success, skip and close hide it.

internal fun ScreenCallbacks.onConfirm() = onSuccess()

internal fun ScreenCallbacks.onSkip() = hide()

internal fun ScreenCallbacks.onClose() = hide()
