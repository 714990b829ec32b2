package app.ui.scenes

import analytics.AnalyticsLogger
import app.analytics.events.AnalyticsEvent

/**
 * Hands one event to the analytics logger, with no extra parameters.
 */
fun registerHandler(analytics: AnalyticsLogger, event: AnalyticsEvent) =
    analytics.logEvent(event, emptyMap())

/**
 * The same as [registerHandler] for callers that hold the logger as the receiver.
 */
fun AnalyticsLogger.registerHandler(event: AnalyticsEvent) =
    logEvent(event, emptyMap())
