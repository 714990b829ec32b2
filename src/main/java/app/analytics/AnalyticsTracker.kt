package app.analytics

import analytics.Analytics
import app.analytics.events.AnalyticsEvent

/**
 * The event side of the app's analytics as the view models use it: each tracked event goes to the
 * analytics sink (consent, region and developer print flag are the sink's business) without extras.
 */
class AnalyticsTracker(private val analytics: Analytics) {

    fun trackEvent(event: AnalyticsEvent) {
        analytics.logEvent(event, emptyMap())
    }
}
