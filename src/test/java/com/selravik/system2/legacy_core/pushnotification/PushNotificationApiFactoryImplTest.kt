/*
 * Drives the push api built by PushNotificationApiFactoryImpl against a MockWebServer speaking
 * HTTPS on a free local port. Each call is preceded by one enqueued response and followed by
 * takeRequest, so responses and recorded requests pair up in order: settings read, settings
 * update, then one history page. The test checks what the client parses and also the path, method,
 * headers and body it sent.
 */
package com.selravik.system2.legacy_core.pushnotification

import android.app.Application
import com.selravik.system2.data.model.dto.push.DevicePushSettings
import com.selravik.system2.data.model.dto.push.DevicePushSettingsAllowedEvent
import com.selravik.system2.data.model.dto.push.DevicePushSettingsAllowedEvent.EventType
import com.selravik.system2.data.model.dto.push.PushNotification
import com.selravik.system2.data.model.dto.push.PushNotificationEventType
import java.net.InetAddress
import java.security.KeyStore
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.PortReachingClients

/**
 * The regional push service through the client the app's push factory builds for its address (HTTPS, port 443):
 * a door sensor's push settings read and changed, and the message centre's push history a page at a time, an event
 * type the app doesn't know read as "other". The service is a MockWebServer answering in turn, reached on its own port.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushNotificationApiFactoryImplTest {

    @Test
    fun doorSensorPushSettingsAndThePushHistory() = runBlocking<Unit> {
        MockWebServer().use { service ->
            service.useHttps(serviceTls(), false)
            // Port 0 lets the system pick a free port, which is then handed to the clients below.
            service.start(InetAddress.getByName("127.0.0.1"), 0)
            val api = PushNotificationApiFactoryImpl(PortReachingClients(service.port)).create("127.0.0.1")

            service.enqueue(MockResponse().setBody("""{"allowed":[{"eventType":"opened"},{"eventType":"waterleak"}]}"""))
            val settings = api.getPushSettingsForDevice("Bearer user-token", "door 1")
            // opened and waterleak are allowed and closed is not, so the three flags read true,
            // true and false.
            assertTrue(settings.isOpenPushActive() && settings.isWaterleakPushActive())
            assertFalse(settings.isClosePushActive())
            val read = service.takeRequest()
            // The space in the device id goes out as %20 in the path, and the bearer string passes
            // through unchanged.
            assertEquals("/v1/notification/settings/dirigera/door%201" to "Bearer user-token", read.path to read.getHeader("Authorization"))

            // An empty 200 response; only the request that was sent is checked.
            service.enqueue(MockResponse())
            api.updatePushSettingsForDevice("Bearer user-token", "door 1", DevicePushSettings(listOf(DevicePushSettingsAllowedEvent(EventType.closed))))
            val update = service.takeRequest()
            assertEquals("PUT /v1/notification/settings/dirigera/door%201", "${update.method} ${update.path}")
            // Serialized with exactly one allowed event, the closed one.
            assertEquals("""{"allowed":[{"eventType":"closed"}]}""", update.body.readUtf8())

            // The token for the next page comes back as a response header.
            service.enqueue(MockResponse().setHeader("x-pagination", "page-2").setBody(
                """[{"id":"n1","timestamp":"2026-12-14T20:00:00Z","eventType":"closed","deviceId":"door 1"},
                   {"id":"n2","timestamp":"2026-12-14T21:00:00Z","eventType":"tampered","deviceId":"door 1"}]"""
            ))
            // The page token goes out as a header and the limit as a query parameter.
            val history = api.fetchNotifications("Bearer user-token", "page-1", 20)
            assertEquals(listOf(
                PushNotification("n1", "2026-12-14T20:00:00Z", PushNotificationEventType.Closed, "door 1"),
                PushNotification("n2", "2026-12-14T21:00:00Z", PushNotificationEventType.Other, "door 1"),
            ), history.body())
            // history is a raw Response, so its headers can be read alongside the body.
            assertEquals("page-2", history.headers()["x-pagination"])
            val page = service.takeRequest()
            // The request side of the page: limit in the query, the given page token in the
            // x-pagination header.
            assertEquals("/v1/notification/history?limit=20" to "page-1", page.path to page.getHeader("x-pagination"))
        }
    }

    // The service's certificate: the test one for 127.0.0.1, issued by the CA the test clients trust.
    private fun serviceTls() = KeyStore.getInstance("PKCS12").let { keyStore ->
        javaClass.getResourceAsStream("/hub-tls/server.p12").use { keyStore.load(it, "changeit".toCharArray()) }
        // The same password opens the keystore file and the key inside it.
        val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keyStore, "changeit".toCharArray()) }
        // Null trust managers and a null random source make SSLContext use its defaults. The
        // server only has to present its own key.
        SSLContext.getInstance("TLS").apply { init(keys.keyManagers, null, null) }.socketFactory
    }
}
