/*
 * Checks which hub region the integration remote data source passes to the cloud when it is asked
 * for a remote endpoint before the hub cache has a region. A fake api factory records each region
 * handed to getAppEndpoints and answers every call with the same endpoints. The source is built
 * over a fresh hub cache and its own scope. The test waits for the cache and a short pause, calls
 * getRemoteEndpoint once and expects exactly one recorded region.
 */
package com.selravik.system2.legacy_core.integration

import android.app.Application
import android.content.Context
import app.analytics.tracking.AnalyticsTracker
import app.data.storage.UserPreferencesStore
import app.home3.ConfigPreferences
import app.services.AppServices
import com.selravik.system2.data.model.dto.integration.EndpointDTO
import com.selravik.system2.data.source.api.integration.IntegrationApi
import com.selravik.system2.legacy_core.configuration.CorePreferencesImpl
import endpoints.ServerEndpoints
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Response
import testing.unbuilt
import testing.AppProcessRunner
import testing.awaitCache
import testing.newHubCache

/**
 * Before the hub cache holds a backend region, the remote-access endpoints are asked for the default region, not
 * for an empty one.
 */
@RunWith(AppProcessRunner::class)
@Config(application = Application::class)
class RemoteEndpointRegionTest {

    @Test
    fun withNoSavedRegionTheDefaultRegionIsAsked() = runBlocking<Unit> {
        val app = RuntimeEnvironment.getApplication()
        val preferences = CorePreferencesImpl(app.getSharedPreferences("core", Context.MODE_PRIVATE))
        // Collects every region the fake is called with, in order. The assertion needs exactly one
        // entry, so a second call or no call fails the test.
        val regions = mutableListOf<String>()
        // The configuration cloud is not built yet: it answers with the endpoints and notes the region asked for.
        val cloud = object : CoreIntegrationsApiFactory {
            // Token provider, address, port and interceptors are ignored: whatever the source
            // passes, the same fake api comes back.
            override fun create(tokenProvider: () -> String?, address: String, port: Int, vararg customInterceptors: Interceptor) =
                object : IntegrationApi by unbuilt() {
                    override suspend fun getAppEndpoints(hubRegion: String): Response<EndpointDTO> {
                        regions += hubRegion
                        // The test checks only the region asked for, not how the source uses this
                        // body.
                        return Response.success(EndpointDTO("api.example", "ws.example", null))
                    }
                }
        }
        // The source gets its own scope, which is cancelled at the end so nothing it launched
        // outlives the test.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        val hubCache = app.newHubCache()
        val source = IntegrationRemoteDataSource(
            preferences, AnalyticsTracker(preferences, null, AppServices()), hubCache, cloud,
            ServerEndpoints(ConfigPreferences(UserPreferencesStore(app.getSharedPreferences("user", Context.MODE_PRIVATE)))), scope,
        )
        // The predicate accepts any cache state, so this waits only until the cache has loaded,
        // with no region required.
        hubCache.awaitCache { true }
        // A fixed 500 ms pause on top of awaitCache. The assertion relies on whatever the source
        // started on the scope having had that long to run.
        delay(500)

        source.getRemoteEndpoint()
        // Exactly one call, made with the default region rather than an empty string.
        assertEquals(listOf("eu-west-1"), regions)
        scope.cancel()
    }
}
