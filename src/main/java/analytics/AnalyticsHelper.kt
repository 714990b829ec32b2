package analytics

import app.analytics.events.AnalyticsEvent

/**
 * Hands one event to the analytics logger with no extra parameters, as app.ui.scenes.registerHandler
 * does, under the name the add-device placement step calls.
 */
object AnalyticsHelper {
    @JvmStatic
    fun track(analytics: Analytics, event: AnalyticsEvent) = analytics.logEvent(event, emptyMap())
}
