package app.hub.network

import android.app.Application
import android.content.Context
import app.analytics.tracking.AnalyticsTracker
import app.services.AppServices
import com.selravik.system2.data.source.api.integration.IntegrationApi
import com.selravik.system2.legacy_core.configuration.CorePreferencesImpl
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/** The integrations cloud's calls are marked for the app's request analytics; the marks stay on the phone. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnalyticsRequestInterceptorTest {
    private val preferences = CorePreferencesImpl(RuntimeEnvironment.getApplication().getSharedPreferences("core", Context.MODE_PRIVATE))

    @Test
    fun theAnalyticsMarksAreTakenOffBeforeTheRequestLeaves() = runBlocking {
        MockWebServer().use { cloud ->
            cloud.enqueue(MockResponse().setResponseCode(204))
            // The integrations client (CoreIntegrationsApiFactoryImpl) is not built yet: its Retrofit interface over a
            // client with the interceptor it adds, on plain HTTP to the test server.
            val api = Retrofit.Builder().baseUrl(cloud.url("/"))
                .client(OkHttpClient.Builder().addInterceptor(AnalyticsRequestInterceptor(AnalyticsTracker(preferences, null, AppServices()))).build())
                .build().create(IntegrationApi::class.java)

            assertEquals(204, api.disableAlexa().code())
            val sent = cloud.takeRequest()
            assertEquals("/v1/integrations/alexa/", sent.path)
            assertEquals(listOf(null, null), listOf(sent.getHeader("LOG_HOST"), sent.getHeader("LOG_PATH")))
        }
    }
}
