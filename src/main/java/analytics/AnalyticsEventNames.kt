package analytics

import app.analytics.events.AnalyticsEvent

/** The event's name (AnalyticsEvent.getName), as the tracker's log line reads it. */
internal val AnalyticsEvent.name: String get() = getName()
