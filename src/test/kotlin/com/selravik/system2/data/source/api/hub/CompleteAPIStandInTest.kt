package com.selravik.system2.data.source.api.hub

import android.app.Application
import app.hub.network.AuthHeaderInterceptor
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.selravik.system2.R
import com.selravik.system2.data.model.dto.AttributeKey
import com.selravik.system2.data.model.dto.AttributeUpdateDTO
import com.selravik.system2.data.model.dto.device.DeviceTypeDTO
import com.selravik.system2.data.model.socket.SocketEvent
import com.selravik.system2.data.model.socket.event.DeviceStateChangedEventDTO
import com.selravik.system2.data.model.socket.event.LastModifiedEventDTO
import com.selravik.system2.data.model.socket.event.PingEvent
import java.security.KeyStore
import java.security.MessageDigest
import java.security.cert.CertificateFactory
import java.util.Base64
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory
import stubs.hub.HubStandIn

/**
 * The app's CompleteAPI (Retrofit, as HubApiFactory builds it) against the hub stand-in, trusting only
 * the CA bundled as raw/hub_ca_certificate: PKCE sign-in, the home decoded into the app's DTOs, a
 * device PATCH seen in the next read and pushed on the websocket as deviceStateChanged.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CompleteAPIStandInTest {

    // JsonMappers' base setup (JsonMappers itself is not in the compiled set yet).
    private val mapper = jacksonObjectMapper()
        .enable(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL)
        .enable(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE)
        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        .registerModule(JavaTimeModule())

    @Test
    fun signsInReadsAndPatchesADevice() = runBlocking {
        HubStandIn().start().use { hub ->
            // The trust store the app builds from its raw resource: the bundled CA only.
            val keyStore = KeyStore.getInstance(KeyStore.getDefaultType()).apply { load(null, null) }
            RuntimeEnvironment.getApplication().resources.openRawResource(R.raw.hub_ca_certificate).use {
                keyStore.setCertificateEntry("prod", CertificateFactory.getInstance("X.509").generateCertificate(it))
            }
            val trustManager = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                .apply { init(keyStore) }.trustManagers.single() as X509TrustManager
            val tls = SSLContext.getInstance("TLS").apply { init(null, arrayOf(trustManager), null) }
            var token: String? = null
            val client = OkHttpClient.Builder().sslSocketFactory(tls.socketFactory, trustManager)
                .addInterceptor(AuthHeaderInterceptor { token }).build()
            val api = Retrofit.Builder().client(client).addConverterFactory(JacksonConverterFactory.create(mapper))
                .baseUrl(HttpUrl.Builder().scheme("https").host(HubStandIn.ADDRESS).port(hub.port).build())
                .build().create(CompleteAPI::class.java)

            val verifier = "stand-in-verifier-0123456789-abcdefghijklmnop"
            val challenge = Base64.getUrlEncoder().withoutPadding()
                .encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray()))
            val code = api.authorize(ConnectAPI.AUDIENCE_LOCAL, challenge).tokenCode
            assertEquals(400, api.localTokenExchange(code, "Tester", "another-verifier").code())
            val granted = api.localTokenExchange(code, "Tester", verifier).body()!!
            assertEquals(hub.fingerprint, granted.fingerprint)
            token = granted.accessToken

            val lamp = api.home().devices.first { it.deviceType == DeviceTypeDTO.LIGHT && it.attributes.isOn == false }

            val events = LinkedBlockingQueue<SocketEvent>()
            client.newWebSocket(Request.Builder().url("wss://${HubStandIn.ADDRESS}:${hub.port}/v1").build(), object : WebSocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) { events.add(mapper.readValue(text, SocketEvent::class.java)) }
            }).send(mapper.writeValueAsString(PingEvent.make("tests")))
            assertTrue(events.poll(10, TimeUnit.SECONDS) is LastModifiedEventDTO)

            api.update(lamp.id, arrayOf(AttributeUpdateDTO(mapOf(AttributeKey.IS_ON to true, "lightLevel" to 30))))
            val after = api.home().devices.first { it.id == lamp.id }.attributes
            assertEquals(true, after.isOn)
            assertEquals(30, after.lightLevel)
            val pushed = events.poll(10, TimeUnit.SECONDS) as DeviceStateChangedEventDTO
            assertEquals(lamp.id, pushed.data.id)
            assertEquals(true, pushed.data.attributes?.isOn)
        }
    }
}
