package app.flow4

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The hub cache on disk: it keeps the signed-in user and remote access as the hub repository sets them, and forgets both when cleared. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HubcacheRepositoryTest {

    @Test
    fun keepsUserAndRemoteAccessUntilCleared() = runBlocking {
        val cache = HubcacheRepository(RuntimeEnvironment.getApplication())
        val stored = cache.observeHubcache(CoroutineScope(coroutineContext))
        // One read first, on this thread: the store and its proto classes are set up before the two writes run side by side.
        withTimeout(20_000) { stored.first() }

        cache.setUserId("user-1")
        cache.setControlAnywhereEnabled(true)
        val written = withTimeout(20_000) { stored.first { it.userId == "user-1" && it.controlAnywhereEnabled } }
        cache.clear()
        val cleared = withTimeout(20_000) { stored.first { !it.controlAnywhereEnabled } }

        assertEquals(PersistedHubCache("", "", "user-1", true) to PersistedHubCache("", "", "", false), written to cleared)
    }
}
