/*
 * Reports the NotConnected hub connection state to analytics; anything thrown is caught, so this
 * step cannot fail.
 */
package app.bootstrap

import com.selravik.system2.data.source.analytics.HubConnectionAnalyticsState

internal suspend fun AppStartup.resetConnectionStateCoroutine() {
    try {
        appAnalytics.analytics.logHubConnectionState(HubConnectionAnalyticsState.NotConnected)
    } catch (e: Throwable) {
        // A failed analytics update is ignored.
    }
}
