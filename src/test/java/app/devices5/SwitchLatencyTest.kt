package app.devices5

import analytics.Analytics
import analytics.device.DeviceTypeEventSender
import android.content.Context
import android.net.NetworkCapabilities
import android.os.Looper
import app.analytics.events.AnalyticsEvent
import app.analytics.events.DiagnosticsDeviceStateChangedEvent
import app.analytics.tracking.AnalyticsTracker
import app.services.AppServices
import com.selravik.system2.data.model.dto.device.attributes.StateAttributesDTO
import com.selravik.system2.data.source.analytics.HubConnectionAnalyticsState
import com.selravik.system2.legacy_core.configuration.CorePreferencesImpl
import com.selravik.system2.legacy_core.network.model.HubConfig
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.hub.HubStandIn
import testing.AppProcessRunner
import testing.hubRepository
import testing.startedConnected
import testing.onNetwork

/**
 * The device-state diagnostics of a switch sent through the device repository: a switch the hub (the stand-in)
 * confirms within the two-second window is reported as a success for the device's type with the time it took; a
 * switch the hub never confirms is reported as a failed request for its type once the window has passed.
 */
@RunWith(AppProcessRunner::class)
class SwitchLatencyTest {
    private val app = RuntimeEnvironment.getApplication()
    private val preferences = CorePreferencesImpl(app.getSharedPreferences("core", Context.MODE_PRIVATE))
    /**
     * The list is written from the repository's coroutines on Dispatchers.Default while the test
     * reads it; a copy-on-write list allows both at once.
     */
    private val reported = CopyOnWriteArrayList<DiagnosticsDeviceStateChangedEvent>()
    private val analytics = object : Analytics {
        override val isOutsideConsentRegions = false
        // Only device-state diagnostics are recorded; every other event is dropped.
        override fun logEvent(event: AnalyticsEvent, extras: Map<String, Any>) { if (event is DiagnosticsDeviceStateChangedEvent) reported += event }
        override fun logHubConnectionState(state: HubConnectionAnalyticsState) = Unit
        override fun logConnectionSnapshot() = Unit
    }

    @Test
    fun aConfirmedSwitchReportsItsTimeAndAnUnconfirmedOneAFailure() = runBlocking<Unit> {
        HubStandIn().start().use { hub ->
            preferences.setTokenForHub(hub.home.hubId, hub.grantToken("Tester"))
            preferences.setConnectionTime(HubConfig("Home", HubStandIn.ADDRESS, hub.port, hub.home.hubId))
            val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
            val hubs = app.hubRepository(app.onNetwork(NetworkCapabilities.TRANSPORT_WIFI), preferences)
            hubs.startedConnected()
            // Both event senders share the recording analytics, so whatever either one sends ends
            // up in the same list.
            val devices = DeviceRepository(
                hubs, AnalyticsTracker(preferences, null, AppServices()), preferences, hubs.hubCacheStore,
                SessionManager(DeviceTypeEventSender(analytics, 0), DeviceTypeEventSender(analytics, 1)), scope,
            )
            val ids = withTimeout(20_000) { devices.combinedState.first { it.size >= 3 } }.associate { it.attributes.customName to it.id }
            val on = arrayOf(StateAttributesDTO(mapOf("isOn" to true)))
            // Picks out the recorded events whose error code parameter equals the given code, such
            // as "SUCCESS".
            fun report(code: String) = reported.filter { it.parameters["diagnostics_error_code"] == code }

            assertTrue(devices.updateDeviceState(ids["Ceiling lamp"], on).isSuccess)
            // Polls every 10 ms until a success is recorded; single() then also requires there to
            // be exactly one.
            val confirmed = withTimeout(20_000) { while (report("SUCCESS").isEmpty()) delay(10); report("SUCCESS").single() }
            assertEquals("light", confirmed.diagnosticsDevice)
            // The duration must fall inside the two-second window; the assertion message carries
            // the measured value in ms.
            assertTrue("${confirmed.diagnosticsDuration} ms", confirmed.diagnosticsDuration in 0.0..2_000.0)

            hub.home.devices.remove(ids["Outlet"])
            devices.updateDeviceState(ids["Outlet"], on)
            // The phone's uptime clock (the one the diagnostics read) moves on past the window.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            // Polls until a failed-request report names the outlet, which can only come after the
            // clock has moved past the window.
            withTimeout(20_000) { while (report("ERROR_REQUEST_FAILED").none { it.diagnosticsDevice == "outlet" }) delay(50) }
            // The lamp's report is still the only success, so the unconfirmed outlet produced no
            // success.
            assertEquals(listOf("light"), report("SUCCESS").map { it.diagnosticsDevice })

            hubs.getActiveConnection()?.webSocketConnection?.stop()
            scope.cancel()
        }
    }
}
