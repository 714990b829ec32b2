package app.http

import android.app.Application
import app.services.AppServices
import app.talvonex.SharedMapper
import com.selravik.system2.data.model.socket.event.DeviceStateChangedEventDTO
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.hub.HubStandIn
import testing.BundledCaClients

/**
 * The hub's event socket as the pairing client opens it with the hub's local token: it is open while connected, brings
 * the hub's (the stand-in's) events as the app's socket events (a lamp switched on at the hub), and is closed when the
 * app closes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HubEventSocketTest {

    @Test
    fun theSocketBringsTheHubsEventsWhileOpen() = runBlocking<Unit> {
        HubStandIn().start().use { hub ->
            val client = BundledCaClients.createHttpClient({ null }, null, useCertificatePinning = true, concurrentLimit = false)
            val address = SharedMapper().toHubAddress(hub.port, HubStandIn.ADDRESS)
            suspend fun ConnectionState.settled(open: Boolean) = withTimeout(20_000) { while (connected.get() != open) delay(10) }

            val socket = HttpCallScope(client, AppServices()).create(hub.grantToken("Tester"), address)
            socket.settled(open = true)
            val lamp = hub.home.devices.values.first { it["attributes"]["customName"].asText() == "Ceiling lamp" }
            val event = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(20_000) { socket.events.filterIsInstance<DeviceStateChangedEventDTO>().first() } }
            hub.home.patch(listOf(lamp), hub.home.obj("isOn" to true))
            val changed = event.await().data
            assertEquals(lamp["id"].asText() to true, changed.id to changed.attributes?.isOn)

            socket.webSocket.close(1000, null)
            socket.settled(open = false)
            assertEquals(false, socket.isActive.get())
        }
    }
}
