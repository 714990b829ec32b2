package testing

import analytics.Analytics
import analytics.device.DeviceTypeEventSender
import android.app.Application
import android.net.NetworkCapabilities
import app.analytics.events.AnalyticsEvent
import app.analytics.tracking.AnalyticsTracker
import app.devices5.DeviceRepository
import app.devices5.SessionManager
import app.services.AppServices
import com.selravik.system2.data.source.analytics.HubConnectionAnalyticsState
import com.selravik.system2.legacy_core.configuration.CorePreferences
import com.selravik.system2.legacy_core.network.model.HubConfig
import kotlinx.coroutines.CoroutineScope
import stubs.hub.HubStandIn

/**
 * The device repository as the app's graph builds it, over the hub repository that its start connected (on Wi-Fi, as
 * a signed-in user) to the [hub] stand-in; its device state diagnostics are dropped. Stop the hub's websocket and cancel [scope] at
 * the end.
 */
suspend fun Application.connectedDevices(hub: HubStandIn, preferences: CorePreferences, scope: CoroutineScope): DeviceRepository {
    preferences.setTokenForHub(hub.home.hubId, hub.grantToken("Tester"))
    preferences.setConnectionTime(HubConfig("Home", HubStandIn.ADDRESS, hub.port, hub.home.hubId))
    val hubs = hubRepository(onNetwork(NetworkCapabilities.TRANSPORT_WIFI), preferences).startedConnected()
    return DeviceRepository(
        hubs, AnalyticsTracker(preferences, null, AppServices()), preferences, hubs.hubCacheStore,
        SessionManager(DeviceTypeEventSender(DroppedAnalytics, 0), DeviceTypeEventSender(DroppedAnalytics, 1)), scope,
    )
}

/** Analytics that records nothing (the device tests check no event). */
object DroppedAnalytics : Analytics {
    override val isOutsideConsentRegions = false
    override fun logEvent(event: AnalyticsEvent, extras: Map<String, Any>) = Unit
    override fun logHubConnectionState(state: HubConnectionAnalyticsState) = Unit
    override fun logConnectionSnapshot() = Unit
}
