package analytics

import app.analytics.events.AnalyticsEvent
import com.selravik.system2.data.source.analytics.HubConnectionAnalyticsState

/**
 * The app's analytics sink; AnalyticsTracker sends to Firebase. Events go out only when the user
 * accepted cookies and the selected region is outside the consent regions.
 */
interface Analytics {
    val isOutsideConsentRegions: Boolean

    fun logEvent(event: AnalyticsEvent, extras: Map<String, Any>)

    fun logHubConnectionState(state: HubConnectionAnalyticsState)

    fun logConnectionSnapshot()
}
