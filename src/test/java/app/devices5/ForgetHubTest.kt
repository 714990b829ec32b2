package app.devices5

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import app.flow4.HubCacheDataStoreManager
import app.flow4.PersistedHubCache
import com.selravik.system2.legacy_core.configuration.CorePreferencesImpl
import com.selravik.system2.legacy_core.device.HomeRepository.HubConnectionStatus
import com.selravik.system2.legacy_core.network.model.HubConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testing.hubRepository

/**
 * Forgetting one of two paired hubs through the hub repository, as the settings' "forget hub" does: the
 * forgotten hub's tokens and its place in the hub list go, the other hub keeps its local and remote tokens,
 * its certificate fingerprint and its place; the hub cache and the loaded home are cleared and the
 * connection drops.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ForgetHubTest {
    private val app = RuntimeEnvironment.getApplication()
    private val preferences = CorePreferencesImpl(app.getSharedPreferences("core", Context.MODE_PRIVATE))

    @Test
    fun forgettingOneHubKeepsTheOther() = runBlocking<Unit> {
        val kitchen = HubConfig("Kitchen", "hub-1.local", 8443, "hub-1")
        val cabin = HubConfig("Cabin", "hub-2.local", 8443, "hub-2")
        preferences.setTokenForHub(cabin.uuid, "cabin-local")
        preferences.setGlobalTokenForHub(cabin.uuid, "cabin-global", "cabin-refresh", Long.MAX_VALUE)
        preferences.saveCertificateFingerprint("cabin-local", byteArrayOf(1, 2, 3))
        preferences.setConnectionTime(cabin)
        preferences.setTokenForHub(kitchen.uuid, "kitchen-local")
        preferences.setGlobalTokenForHub(kitchen.uuid, "kitchen-global", "kitchen-refresh", Long.MAX_VALUE)
        preferences.setConnectionTime(kitchen)
        assertEquals(setOf(kitchen, cabin), preferences.getHubsOrderedByConnectionTime().toSet())

        val repository = repository()
        var disconnected = false
        repository.forgetHub(kitchen) { disconnected = true }

        assertNull(preferences.getTokenForHub(kitchen.uuid))
        assertNull(preferences.getLocalTokenForHub(kitchen.uuid))
        assertEquals(listOf(cabin), preferences.getHubsOrderedByConnectionTime())
        assertEquals(setOf(cabin.uuid), preferences.getHubsConnectionTime().keys)
        assertEquals("cabin-global", preferences.getTokenForHub(cabin.uuid))
        assertEquals("cabin-local", preferences.getLocalTokenForHub(cabin.uuid))
        assertEquals("cabin-refresh", preferences.getRefreshTokenForHub(cabin.uuid))
        assertArrayEquals(byteArrayOf(1, 2, 3), preferences.getCertificateFingerprint("cabin-local"))
        assertTrue(cleared)
        assertNull(repository.legacyHomeState.value)
        withTimeout(20_000) { while (!disconnected) delay(10) }
        assertEquals(HubConnectionStatus.WEB_SOCKET_DISCONNECTED, repository.connectionStatus.value)

        // After a restart the other hub is still the one to connect to.
        assertEquals(listOf(cabin), CorePreferencesImpl(app.getSharedPreferences("core", Context.MODE_PRIVATE)).getHubsOrderedByConnectionTime())
    }

    private var cleared = false

    private fun repository() = app.hubRepository(
        app.getSystemService(ConnectivityManager::class.java), preferences,
        // The hub cache on disk (HubcacheRepository) is not built yet: this one records being cleared.
        object : HubCacheDataStoreManager {
            override fun observeHubcache(coroutineScope: CoroutineScope) = flowOf(PersistedHubCache("Kitchen", "", "", true))
            override fun setControlAnywhereEnabled(enabled: Boolean) = Unit
            override fun setUserId(userId: String) = Unit
            override fun clear() { cleared = true }
        },
    )
}
