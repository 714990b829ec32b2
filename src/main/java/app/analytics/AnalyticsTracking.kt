package app.analytics

import analytics.Analytics
import app.analytics.events.AnalyticsEvent

/** Hands one event to the analytics logger with no extra parameters (the hub onboarding steps' name). */
fun Analytics.track(event: AnalyticsEvent) = logEvent(event, emptyMap())
