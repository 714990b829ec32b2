package com.selravik.system2.legacy_core.integration

import android.app.Application
import android.content.Context
import app.analytics.tracking.AnalyticsTracker
import app.data.storage.UserPreferencesStore
import app.home3.ConfigPreferences
import app.services.AppServices
import com.selravik.system2.data.source.api.integration.IntegrationApi
import com.selravik.system2.legacy_core.configuration.CorePreferencesImpl
import com.selravik.system2.legacy_core.integration.model.ApiResponse
import com.selravik.system2.legacy_core.network.model.ErrorResponse
import com.selravik.system2.legacy_core.network.model.HubConfig
import deserializers.JsonMappers
import endpoints.ServerEndpoints
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory
import testing.AppProcessRunner
import testing.awaitCache
import testing.newHubCache

/**
 * The integrations cloud's calls (remote access, voice assistants) through the data source: without the remote endpoints
 * (the config host refused them) a call is unreachable, code 0, and the endpoints are asked again next time; once known
 * they are kept and the call goes to the remote API with the last connected hub's remote token; a refused call carries
 * the cloud's code, type and message (an unreadable error body its code alone); a cloud that no answer comes from is
 * unreachable, code 0.
 */
@RunWith(AppProcessRunner::class)
@Config(application = Application::class)
class IntegrationCallsTest {

    @Test
    fun cloudAnswersBecomeResults() = runBlocking<Unit> {
        val app = RuntimeEnvironment.getApplication()
        val preferences = CorePreferencesImpl(app.getSharedPreferences("core", Context.MODE_PRIVATE))
        preferences.setTokenForHub("hub-1", "local")
        preferences.setGlobalTokenForHub("hub-1", "global", "refresh", Long.MAX_VALUE)
        preferences.setConnectionTime(HubConfig("Home", "192.0.2.20", 8443, "hub-1"))
        val cloud = MockWebServer().apply { start() }
        val hosts = mutableListOf<String>()
        // The cloud is not built here: every host the data source asks for is the test's server (plain HTTP).
        val clients = object : CoreIntegrationsApiFactory {
            override fun create(tokenProvider: () -> String?, address: String, port: Int, vararg customInterceptors: Interceptor): IntegrationApi {
                hosts += address
                val client = OkHttpClient.Builder().apply { customInterceptors.forEach { addInterceptor(it) } }.build()
                return Retrofit.Builder().baseUrl(cloud.url("/")).client(client)
                    .addConverterFactory(JacksonConverterFactory.create(JsonMappers.extraMapper)).build().create(IntegrationApi::class.java)
            }
        }
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        val hubCache = app.newHubCache()
        val source = IntegrationRemoteDataSource(
            preferences, AnalyticsTracker(preferences, null, AppServices()), hubCache, clients,
            ServerEndpoints(ConfigPreferences(UserPreferencesStore(app.getSharedPreferences("user", Context.MODE_PRIVATE)))), scope,
        )
        hubCache.awaitCache { true }
        delay(500)
        suspend fun enable() = source.callIntegrationsApi { it.enableControlAnywhere() }.single()
            .let { Triple(it::class.simpleName, it.code, it.error) }

        cloud.enqueue(MockResponse().setResponseCode(503))
        assertEquals(Triple("Error", 0, ErrorResponse("API_UNREACHABLE", "Failed to get remote endpoint")), enable())

        cloud.enqueue(MockResponse().setBody("""{"remoteApiEndpoint":"api.example","remoteWsEndpoint":"ws.example"}"""))
        cloud.enqueue(MockResponse())
        assertEquals(Triple("Success", null, null), enable())
        cloud.takeRequest()
        cloud.takeRequest()
        assertEquals("Bearer global", cloud.takeRequest().getHeader("Authorization"))

        cloud.enqueue(MockResponse().setResponseCode(409).setBody("""{"type":"AAFH_DISABLED","message":"Remote access is off"}"""))
        assertEquals(Triple("Error", 409, ErrorResponse("AAFH_DISABLED", "Remote access is off")), enable())
        cloud.enqueue(MockResponse().setResponseCode(500).setBody("<html>busy</html>"))
        val unreadable = source.callIntegrationsApi { it.enableControlAnywhere() }.single() as ApiResponse.Error
        assertEquals(500 to null, unreadable.code to unreadable.error?.type)
        assertNotNull(unreadable.error?.message)

        cloud.shutdown()
        assertEquals(Triple("Error", 0, "API_UNREACHABLE"), enable().let { Triple(it.first, it.second, it.third?.type) })
        assertEquals(listOf("prod.config.example", "prod.config.example", "api.example"), hosts)
        scope.cancel()
    }
}
