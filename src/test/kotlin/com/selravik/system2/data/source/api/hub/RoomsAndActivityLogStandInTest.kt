/*
 * Checks that a room created through CompleteAPI shows up when the home is read back from a
 * HubStandIn. The test starts the hub and gets a token for a user. It builds a Retrofit client
 * over HTTPS that trusts only the bundled CA certificate and sends the token with each request. It
 * then calls create and afterwards home on that client.
 */
package com.selravik.system2.data.source.api.hub

import android.app.Application
import app.hub.network.AuthHeaderInterceptor
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.selravik.system2.R
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.domain.model.units.RoomColor
import java.security.KeyStore
import java.security.cert.CertificateFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory
import stubs.hub.HubStandIn

/** The app's CompleteAPI against the hub stand-in: adding a room. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomsAndActivityLogStandInTest {

    /**
     * runBlocking lets this plain JUnit test await the suspending API calls in order.
     */
    @Test
    fun addedRoomShowsInTheHome() = runBlocking {
        // use closes the hub when the block ends, even if the assertion throws.
        HubStandIn().start().use { hub ->
            val api = connect(hub, hub.grantToken("Tester"))
            // create finishes before home is called, since both run one after the other in the
            // same coroutine.
            api.create(RoomDTO("kitchen-1", "Kitchen", "rooms_kitchen", RoomColor.Green65.colorId))
            // any passes only if one room matches both the id and the name, so a room with this id
            // but another name fails.
            assertTrue(api.home().rooms.any { it.id == "kitchen-1" && it.name == "Kitchen" })
        }
    }

    // The client as the app builds it for a local hub: trusting only the bundled CA, bearer token attached.
    private fun connect(hub: HubStandIn, token: String): CompleteAPI {
        // load(null, null) initialises an empty key store; setCertificateEntry needs an
        // initialised store.
        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType()).apply { load(null, null) }
        // use closes the raw resource stream once the certificate is parsed.
        RuntimeEnvironment.getApplication().resources.openRawResource(R.raw.hub_ca_certificate).use {
            keyStore.setCertificateEntry("prod", CertificateFactory.getInstance("X.509").generateCertificate(it))
        }
        // single() throws unless the factory yields exactly one trust manager, and the cast
        // expects it to be an X509TrustManager.
        val trustManager = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            .apply { init(keyStore) }.trustManagers.single() as X509TrustManager
        // With null key managers, the client offers no certificate of its own.
        val tls = SSLContext.getInstance("TLS").apply { init(null, arrayOf(trustManager), null) }
        // OkHttp takes the trust manager alongside the socket factory, and the interceptor's
        // lambda supplies the same token for every request.
        val client = OkHttpClient.Builder().sslSocketFactory(tls.socketFactory, trustManager)
            .addInterceptor(AuthHeaderInterceptor { token }).build()
        // Unknown enum values read as their default, unknown JSON fields are ignored, and
        // JavaTimeModule decodes java.time types.
        val mapper = jacksonObjectMapper().enable(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE)
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false).registerModule(JavaTimeModule())
        // The base URL is built from HubStandIn.ADDRESS and the port the started hub reports.
        return Retrofit.Builder().client(client).addConverterFactory(JacksonConverterFactory.create(mapper))
            .baseUrl(HttpUrl.Builder().scheme("https").host(HubStandIn.ADDRESS).port(hub.port).build())
            .build().create(CompleteAPI::class.java)
    }
}
