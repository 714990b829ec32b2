package ikea.hub.connection

import android.app.Application
import android.content.Context
import app.hub9.HubProviderResult
import com.selravik.system2.legacy_core.configuration.CorePreferencesImpl
import com.selravik.system2.legacy_core.cryptography.CoreCryptography
import com.selravik.system2.legacy_core.network.api.CoreHubApiFactoryImpl
import com.selravik.system2.legacy_core.network.model.HubConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testing.BundledCaClients

/**
 * A probe of the configured address that is loopback or link-local reports "not found" once and stops: the hub
 * locator counts one report per strategy, so a second one would end the search while other strategies still look.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HubConnectionResolverTest {
    private val app = RuntimeEnvironment.getApplication() as Application
    private val factory = CoreHubApiFactoryImpl(
        CoreCryptography(), CorePreferencesImpl(app.getSharedPreferences("core", Context.MODE_PRIVATE)), BundledCaClients,
    )

    @Test
    fun invalidAddressIsReportedOnce() = runBlocking {
        @Suppress("UNCHECKED_CAST")
        val probe = HubConnectionResolver(2).create(HubConfig("Home", "127.0.0.1", 8443, "hub-1"), factory)
            as Flow<HubProviderResult>
        val results = probe.toList()
        assertEquals(1, results.size)
        assertTrue(results.single() is HubProviderResult.NotFound)
    }
}
