/*
 * Sends app events to Firebase Analytics and keeps Firebase's default event parameters in line
 * with the hub connection. logEvent merges event and extra parameters and turns Booleans into
 * 1L/0L. It sends them as strings only when the stored cookie flag is true and the stored region
 * is outside a fixed list. It prints them through Timber when a PrintAnalytics developer flag is
 * enabled. logConnectionSnapshot reads the active hub from the shared connection state, sets the
 * hub id and firmware defaults, and passes the derived status through logHubConnectionState. It
 * then records the paired hub count.
 */
package analytics

import android.os.Bundle
import androidx.core.os.bundleOf
import app.analytics.events.AnalyticsEvent
import app.continuation.HubConnectionState
import app.data.storage.HubConfigStorage
import app.data.storage.UserPreferencesStore
import app.action.ConfigRepository
import com.google.firebase.analytics.FirebaseAnalytics
import com.selravik.system2.data.source.analytics.HubConnectionAnalyticsState
import home.profile.HubConfigData
import logging.Log2
import systemconfig.PrintAnalytics
import timber.log.Timber

class AnalyticsTracker(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val hubState: HubConnectionState,
    private val pairedHubs: HubConfigStorage,
    private val preferences: UserPreferencesStore,
    private val settingsStore: ConfigRepository,
) : Analytics {
    /**
     * The Firebase instance under the name the energy screens' view logging reads: they log
     * Firebase's standard screen_view event (screen_name, screen_class ...) straight to it.
     */
    val eventLogger: FirebaseAnalytics get() = firebaseAnalytics

    override val isOutsideConsentRegions: Boolean
        get() {
            // The region is read again on every call; no stored region (null) is not in the list,
            // so it counts as outside: "DE" gives false, "SE" or null gives true.
            val selectedRegion = preferences.preferences.getString("selected_region", null)
            return selectedRegion !in listOf("AT", "DE", "FR", "IT", "DK", "NO", "IS", "NL", "HU")
        }

    override fun logEvent(event: AnalyticsEvent, extras: Map<String, Any>) {
        Log2.debug("logEvent: eventName=${event.name} with parameters=${event.parameters}")
        // Extras come second in the map sum, so an extra key replaces an event parameter with the
        // same key; true becomes 1L and false 0L.
        val allParameters =
            (event.parameters + extras).mapValues { (_, value) ->
                when (value) {
                    is Boolean -> if (value) 1L else 0L
                    else -> value
                }
            }

        // Both must hold, and the cookie flag defaults to false, so nothing reaches Firebase until
        // that flag is stored as true.
        val shouldLogFirebaseEvent =
            preferences.preferences.getBoolean("are_cookies_accepted", false) && isOutsideConsentRegions
        if (shouldLogFirebaseEvent) {
        val bundle = Bundle()
        // Every value goes in with putString, so numbers, including the converted Booleans, reach
        // Firebase as text such as "1".
        allParameters.forEach { (key, value) ->
            bundle.putString(key, value.toString())
        }
            firebaseAnalytics.logEvent(event.getName(), bundle)
        }

        // Only the first PrintAnalytics flag counts; with none, nothing is printed. Printing does
        // not depend on the consent check above.
        val printAnalyticsMapper =
            settingsStore.getState().developerFlags.filterIsInstance<PrintAnalytics>()
                .firstOrNull()
        if (printAnalyticsMapper?.enabled == true) {
            // Map.toString gives "{a=1, b=x}", so this leaves "a=1, b=x".
            val withoutCurlyBraces = allParameters.toString().removeSurrounding("{", "}")
            // At most one Timber line (Timber splits longer messages at 4000 characters).
            val shortenedParams = withoutCurlyBraces.take(4000)
            Timber.i("Analytics: ${event.getName()} $shortenedParams")
        }
    }

    override fun logHubConnectionState(state: HubConnectionAnalyticsState) {
        when (state) {
            HubConnectionAnalyticsState.NotConnected, HubConnectionAnalyticsState.Connecting -> {
                // Not connected or connecting also sets the hub id and firmware defaults to null.
                firebaseAnalytics.setDefaultEventParameters(
                    bundleOf(
                        "hub_connection_status" to state.value,
                        "connected_hub_id" to null,
                        "connected_hub_firmware_version" to null,
                    ),
                )
            }

            // Connected states set only the status and leave the hub id and firmware defaults from
            // earlier calls.
            HubConnectionAnalyticsState.ConnectedLocally, HubConnectionAnalyticsState.ConnectedRemotely -> {
                firebaseAnalytics.setDefaultEventParameters(
                    bundleOf(
                        "hub_connection_status" to state.value,
                    ),
                )
            }
        }
    }

    // Sets the default event parameters from the active hub and the paired hubs
    override fun logConnectionSnapshot() {
        val connectedHub: HubConfigData? = hubState.activeHub
        val hubId = connectedHub?.hubID
        val firmwareVersion = connectedHub?.firmwareVersion
        val defaultParams =
            bundleOf(
                "connected_hub_id" to hubId,
                "connected_hub_firmware_version" to firmwareVersion,
            )
        firebaseAnalytics.setDefaultEventParameters(defaultParams)

        // Null when there is no active hub or it has no address, which maps to NotConnected; this
        // path never yields Connecting.
        val isLocalHub = connectedHub?.address?.isLocal()
        // This local shadows the hubState field, which is not used again below.
        val hubState =
            when (isLocalHub) {
                true -> HubConnectionAnalyticsState.ConnectedLocally
                false -> HubConnectionAnalyticsState.ConnectedRemotely
                null -> HubConnectionAnalyticsState.NotConnected
            }
        logHubConnectionState(hubState)

        val pairedHubsCount = pairedHubs.toHubConfigs().size
        // A separate third call, made after the status call, so the count is set on every snapshot
        // whatever the connection state.
        firebaseAnalytics.setDefaultEventParameters(bundleOf("paired_hubs_count" to pairedHubsCount))
    }

}
