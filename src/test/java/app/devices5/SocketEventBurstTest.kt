package app.devices5

import android.content.Context
import com.selravik.system2.data.model.socket.event.DeviceAddedEventDTO
import com.selravik.system2.legacy_core.configuration.CorePreferencesImpl
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import stubs.hub.HubStandIn
import testing.AppProcessRunner
import testing.connectedDevices

/**
 * The hub's socket events that come in a burst while the app is busy (the device repository's one thread is held until
 * the burst's last event is out of the socket) are all kept: every device the hub added shows once the thread is free.
 */
@RunWith(AppProcessRunner::class)
class SocketEventBurstTest {
    private val app = RuntimeEnvironment.getApplication()
    private val preferences = CorePreferencesImpl(app.getSharedPreferences("core", Context.MODE_PRIVATE))

    @Test
    fun aBurstWhileTheAppIsBusyLosesNoEvent() = runBlocking<Unit> {
        HubStandIn().start().use { hub ->
            val home = hub.home
            val thread = Executors.newSingleThreadExecutor()
            val scope = CoroutineScope(SupervisorJob() + thread.asCoroutineDispatcher())
            val devices = app.connectedDevices(hub, preferences, scope)
            val template = home.devices.values.first()
            fun add(id: String) {
                home.devices[id] = template.deepCopy().put("id", id)
                home.onEvent(home.event("deviceAdded", home.devices.getValue(id)))
            }
            suspend fun shown(id: String) = withTimeout(20_000) { devices.combinedState.first { list -> list.any { it.id == id } } }
            val socket = devices.hubRepository.getActiveConnection()!!.webSocketConnection
            // The repository starts listening to the socket once its one thread gets to it; an event before that is not kept.
            withTimeout(20_000) { (socket.message as MutableSharedFlow<*>).subscriptionCount.first { it > 0 } }
            add("first")
            val before = shown("first").map { it.id }
            val lastOut = async(start = CoroutineStart.UNDISPATCHED) { socket.message.first { (it as? DeviceAddedEventDTO)?.data?.id == "last" } }
            val busy = CountDownLatch(1)
            val free = CountDownLatch(1)
            scope.launch { busy.countDown(); free.await() }
            busy.await()
            val burst = List(200) { "b$it" } + "last"
            try {
                burst.forEach(::add)
                withTimeout(20_000) { lastOut.await() }
            } finally {
                free.countDown()
            }

            assertEquals(before + burst, shown("last").map { it.id })
            socket.stop()
            scope.cancel()
            thread.shutdown()
        }
    }
}
