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
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.hub.HubStandIn
import testing.BundledCaClients

/** The whole home's activity log (no device named) from the hub (the stand-in); with no connected hub there is none. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeActivityLogTest {
    private val preferences = CorePreferencesImpl(RuntimeEnvironment.getApplication().getSharedPreferences("core", Context.MODE_PRIVATE))
    private var homeInfo: Pair<String, HubApi?>? = null

    // The legacy home's bridge (SmartHomeFacade) is not built yet: it hands over the connected hub's bearer header and
    // API as that facade does; nothing else is reached here.
    private val repository = ActivityLogRepository(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LegacyHomeRepoBridge::class.java)) { _, method, _ ->
            check(method.name == "getHomeInfo") { "the activity log reads only the home info, not ${method.name}" }
            homeInfo
        } as LegacyHomeRepoBridge,
    )

    @Test
    fun theWholeHomesLogHoldsEverySensorNewestFirstUpToTheLimit() = runBlocking {
        HubStandIn().start().use { hub ->
            homeInfo = "Bearer ${hub.grantToken("Tester")}" to CoreHubApiFactoryImpl(CoreCryptography(), preferences, BundledCaClients)
                .create({ null }, null, null, HubStandIn.ADDRESS, hub.port, false)
            fun log(device: String, name: String, value: String, time: String) =
                hub.home.activityLog.add(hub.home.obj("name" to name, "deviceId" to device, "timestamp" to time, "value" to value))
            log("door", "openCloseClusterIsOpenActivity", "true", "2026-12-15T06:00:00Z")
            log("leak", "waterLeakageClusterLeakActivity", "true", "2026-12-15T06:10:00Z")
            log("door", "openCloseClusterIsOpenActivity", "false", "2026-12-15T06:20:00Z")

            val door = OpenEvent("door", Instant.parse("2026-12-15T06:00:00Z"))
            val leak = WaterLeakDetectedEvent("leak", Instant.parse("2026-12-15T06:10:00Z"))
            val closed = CloseEvent("door", Instant.parse("2026-12-15T06:20:00Z"))
            assertEquals(listOf(closed, leak, door), repository.getActivityLog(null, null))
            assertEquals(listOf(closed, leak), repository.getActivityLog(null, 2))
        }
    }

    @Test
    fun noConnectedHubOrNoHubApiIsAnError() {
        for (none in listOf(null, "Bearer token" to null)) {
            homeInfo = none
            assertEquals(
                "API unavailable",
                assertThrows(IllegalStateException::class.java) { runBlocking { repository.getActivityLog(null, null) } }.message,
            )
        }
    }
}
