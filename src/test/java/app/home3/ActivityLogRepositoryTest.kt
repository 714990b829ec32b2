package app.home3

import android.app.Application
import android.content.Context
import bridge.LegacyHomeRepoBridge
import com.selravik.system2.legacy_core.configuration.CorePreferencesImpl
import com.selravik.system2.legacy_core.cryptography.CoreCryptography
import com.selravik.system2.legacy_core.network.api.CoreHubApiFactoryImpl
import com.selravik.system2.legacy_core.network.api.HubApi
import device.events.CloseEvent
import device.events.OpenEvent
import device.events.WaterLeakDetectedEvent
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Instant
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.hub.HubStandIn
import testing.BundledCaClients

/** A sensor's activity log from the hub (the stand-in): its openings, closings and water leaks, newest first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActivityLogRepositoryTest {
    private val preferences = CorePreferencesImpl(RuntimeEnvironment.getApplication().getSharedPreferences("core", Context.MODE_PRIVATE))

    @Test
    fun sensorLogShowsOpeningsClosingsAndLeaksAndSkipsWhatItCannotRead() = runBlocking {
        HubStandIn().start().use { hub ->
            val api = CoreHubApiFactoryImpl(CoreCryptography(), preferences, BundledCaClients)
                .create({ null }, null, null, HubStandIn.ADDRESS, hub.port, false)
            val repository = ActivityLogRepository(bridge("Bearer ${hub.grantToken("Tester")}" to api))
            // What the hub logged for a door sensor and a leak sensor, oldest first.
            fun log(device: String, name: String, value: String, time: String) =
                hub.home.activityLog.add(hub.home.obj("name" to name, "deviceId" to device, "timestamp" to time, "value" to value))
            log("door", "openCloseClusterIsOpenActivity", "true", "2026-12-15T06:00:00Z")
            log("door", "batteryPercentage", "80", "2026-12-15T06:01:00Z")
            log("door", "openCloseClusterIsOpenActivity", "true", "this morning")
            log("door", "openCloseClusterIsOpenActivity", "false", "2026-12-15T08:05:00+01")
            log("leak", "waterLeakageClusterLeakActivity", "true", "2026-12-15T06:10:00Z")
            log("leak", "waterLeakageClusterLeakActivity", "false", "2026-12-15T06:20:00Z")

            // An entry the app doesn't know and one with an unreadable time are left out; "+01" is an hour's offset.
            assertEquals(
                listOf(CloseEvent("door", Instant.parse("2026-12-15T07:05:00Z")), OpenEvent("door", Instant.parse("2026-12-15T06:00:00Z"))),
                repository.getActivityLog("door", 10),
            )
            // A leak shows; the all-clear after it doesn't.
            assertEquals(listOf(WaterLeakDetectedEvent("leak", Instant.parse("2026-12-15T06:10:00Z"))), repository.getActivityLog("leak", null))
        }
    }

    // The legacy home's bridge (SmartHomeFacade) is not built yet: it hands over the connected hub's bearer header and
    // API as that facade does; nothing else is reached here.
    private fun bridge(homeInfo: Pair<String, HubApi>) =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LegacyHomeRepoBridge::class.java)) { _, method, _ ->
            check(method.name == "getHomeInfo") { "the activity log reads only the home info, not ${method.name}" }
            homeInfo
        } as LegacyHomeRepoBridge
}
