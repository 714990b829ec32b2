package app.flow4

import android.app.Application
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testing.AppProcessRunner
import testing.newHubCache

/** The hub cache on disk: it keeps the signed-in user and remote access as the hub repository sets them, and forgets both when cleared. */
@RunWith(AppProcessRunner::class)
@Config(application = Application::class)
class HubcacheRepositoryTest {

    @Test
    fun keepsUserAndRemoteAccessUntilCleared() = runBlocking {
        val cache = RuntimeEnvironment.getApplication().newHubCache()
        // One observer for the whole test, started before the writes: a new collection started while a write is on its
        // way can miss that write (seen as a 20 s hang in about one run in 25).
        val latest = MutableStateFlow<PersistedHubCache?>(null)
        val observer = launch(Dispatchers.Default) { cache.observeHubcache(this).collect { latest.value = it } }
        withTimeout(20_000) { latest.first { it != null } }

        cache.setUserId("user-1")
        cache.setControlAnywhereEnabled(true)
        val written = withTimeout(20_000) { latest.first { it?.userId == "user-1" && it.controlAnywhereEnabled } }
        cache.clear()
        val cleared = withTimeout(20_000) { latest.first { it?.controlAnywhereEnabled == false } }
        observer.cancel()

        assertEquals(PersistedHubCache("", "", "user-1", true) to PersistedHubCache("", "", "", false), written to cleared)
    }
}
