/*
 * Sends energy analytics only when the stored cookie flag and energy analytics consent are both
 * true and the tracker reports it is outside consent regions. The typed track methods build event
 * objects for sendEvent, which tags each event with the virtual home id. logScreen applies the
 * same checks but writes a screen_view bundle straight to the event logger.
 */
package energy.analytics

import analytics.Analytics
import analytics.AnalyticsTracker
import android.os.Bundle
import app.analytics.events.AnalyticsEvent
import app.analytics.events.EnergyDashboardWidgetEvent
import app.analytics.events.EnergyFunctionDisabledEvent
import app.analytics.events.EnergyFunctionEnabledEvent
import app.data.storage.UserPreferencesStore
import app.data.storage.VirtualHomeStorage
import com.selravik.system2.domain.analytics.EnergyConsumption
import com.selravik.system2.domain.analytics.EnergyDashboardWidget
import com.selravik.system2.domain.analytics.EnergyPrices
import logging.Log2

class EnergyAnalyticsTracker(
    private val analytics: Analytics,
    val preferences: UserPreferencesStore,
    private val homeSmartCloudStorage: VirtualHomeStorage
) {

    /**
     * Lets code with no tracker instance write the same warning line; nothing is sent to
     * analytics.
     */
    companion object {
        fun logMissingEnergyAnalytics(message: String) {
            Log2.logger.warn("Missing Energy Analytics: $message")
        }
    }

    /** The same log line for callers that hold a tracker. */
    fun logMissingEnergyAnalytics(message: String) = Companion.logMissingEnergyAnalytics(message)

    fun trackEnergyFunctionDisabled(function: EnergyPrices.EnergyFunctionDisabledEvent.EnergyFunction) {
        sendEvent(EnergyFunctionDisabledEvent(function))
    }

    fun trackEnergyFunctionEnabled(function: EnergyPrices.EnergyFunctionEnabledEvent.EnergyFunction) {
        sendEvent(EnergyFunctionEnabledEvent(function))
    }

    /**
     * Maps each dashboard widget to the matching event widget value; the when has no else, so a
     * new widget value needs a branch here.
     */
    fun trackDashboardWidget(widget: EnergyDashboardWidget) {
        sendEvent(
            EnergyDashboardWidgetEvent(
                when (widget) {
                    EnergyDashboardWidget.MonthlyConsumption -> EnergyConsumption.EnergyDashboardWidgetEvent.Widget.MonthlyConsumption
                    EnergyDashboardWidget.SimilarHomes -> EnergyConsumption.EnergyDashboardWidgetEvent.Widget.SimilarHomes
                    EnergyDashboardWidget.CurrentSpotPrice -> EnergyConsumption.EnergyDashboardWidgetEvent.Widget.CurrentSpotPrice
                    EnergyDashboardWidget.SpotPriceGraph -> EnergyConsumption.EnergyDashboardWidgetEvent.Widget.SpotPriceGraph
                }
            )
        )
    }

    fun sendEvent(event: AnalyticsEvent) {
        // A missing cookie key reads as false, so nothing is sent until the flag is stored as
        // true.
        val signed = preferences.preferences.getBoolean("are_cookies_accepted", false)

        // Consent must be exactly true; a null result counts as refused.
        if (signed && preferences.getEnergyAnalyticsAccepted() == true) {
            // The Analytics given to the constructor must be an AnalyticsTracker, or this cast
            // throws.
            val tracker = analytics as AnalyticsTracker
            if (tracker.isOutsideConsentRegions) {
                // With no virtual home data loaded, home_id is sent as "no_home_id" rather than
                // left out.
                tracker.logEvent(event, mapOf("home_id" to (homeSmartCloudStorage.virtualHomeData?.id ?: "no_home_id")))
            }
        }
    }

    fun logScreen(screenName: String, screenClass: String?) {
        val signed = preferences.preferences.getBoolean("are_cookies_accepted", false)

        if (signed && preferences.getEnergyAnalyticsAccepted() == true) {
            val tracker = analytics as AnalyticsTracker
            if (tracker.isOutsideConsentRegions) {
                // A missing poa_state is logged as null but sent as "not_connected".
                val poaState: String? =
                    preferences.preferences.getString("poa_state", null)
                val homeId = homeSmartCloudStorage.virtualHomeData?.id ?: "no_home_id"
                Log2.logger.debug(
                    "logScreen label=$screenName, class=$screenClass poaState=$poaState homeId=$homeId"
                )
                // Unlike sendEvent, this skips logEvent and builds the Bundle itself, so these
                // keys are exactly what the logger receives.
                tracker.eventLogger.logEvent("screen_view", Bundle().apply {
                    putString("screen_name", screenName)
                    putString("screen_class", screenClass)
                    putString("poaState", poaState ?: "not_connected")
                    putString("home_id", homeId)
                })
            }
        }
    }
}
