package app.home3

import android.app.Application
import bridge.LegacyHomeRepoBridge
import com.selravik.system2.legacy_core.network.api.HubApi
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The activity log with no connected hub, or a hub without its API: there is none, the repository fails. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeActivityLogTest {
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
