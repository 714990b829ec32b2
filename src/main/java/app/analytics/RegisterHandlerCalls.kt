package app.analytics

import analytics.Analytics
import app.analytics.events.AnalyticsEvent

/** Hands one event to the analytics logger (app.ui.scenes.registerHandler), under the package the placement screen's handler imports it from. */
fun registerHandler(analytics: Analytics, event: AnalyticsEvent) = app.ui.scenes.registerHandler(analytics, event)
