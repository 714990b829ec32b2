package app.analytics.events

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias AnalyticsTracker = app.analytics.AnalyticsTracker
typealias JalraViaTrackingEvent = app.analytics.events.JalraViaFlowEvent
