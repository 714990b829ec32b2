package reporting

import analytics.Analytics
import app.analytics.events.AnalyticsEvent

/** Hands [event] to the analytics logger with no extra parameters (the hub connection lost dialog's shown event). */
fun Analytics.sendEvent(event: AnalyticsEvent) = logEvent(event, emptyMap())
