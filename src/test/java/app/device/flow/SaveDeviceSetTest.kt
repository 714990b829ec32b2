package app.device.flow

import android.content.Context
import com.selravik.system2.data.model.dto.device.DeviceSetDTO
import com.selravik.system2.legacy_core.configuration.CorePreferencesImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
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
 * Saving a device set on the hub (the stand-in) through the device settings the app's graph builds: the set takes the
 * new name and icon, exactly the chosen devices become its members and move into the chosen room, and the remote
 * of one of them (the chosen devices' remote links, as the set editor sends them) controls every member (Loading, then
 * Success).
 */
@RunWith(AppProcessRunner::class)
class SaveDeviceSetTest {
    private val app = RuntimeEnvironment.getApplication()
    private val preferences = CorePreferencesImpl(app.getSharedPreferences("core", Context.MODE_PRIVATE))

    @Test
    fun theSetGetsItsNameAndExactlyTheChosenDevices() = runBlocking<Unit> {
        HubStandIn().start().use { hub ->
            val home = hub.home
            home.createRoom(home.obj("id" to "kitchen", "name" to "Kitchen", "icon" to "rooms_kitchen"))
            val ids = listOf("Left spot", "Right spot", "Desk lamp").map { home.addDevice("light", it, home.obj("isOn" to true), null)["id"].asText() }
            home.createDeviceSet(home.obj("id" to "spots", "name" to "Spots", "icon" to "lighting_spot"))
            home.configureDeviceSet("spots", ids.take(1), null)
            val remote = home.addDevice("lightController", "Remote", home.obj(), null)["id"].asText()
            home.linkRemote(remote, ids.take(1))
            val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
            val devices = app.connectedDevices(hub, preferences, scope)
            val known = withTimeout(20_000) { devices.combinedState.first { it.size >= 4 } }.associateBy { it.id }

            val chosen = ids.take(2).map { known[it]!! }
            val saved = DeviceSettingsUseCase(devices).createDeviceSetFlow(
                DeviceSetDTO("spots", "Kitchen spots", "lighting_spot"), chosen, "kitchen", chosen.flatMap { it.remoteLinks }.distinct(),
            ).toList()
            assertEquals(listOf("Loading", "Success"), saved.map { it::class.simpleName })
            assertEquals("Kitchen spots", home.deviceSets["spots"]!!["name"].asText())
            fun setAndRoom(id: String) = home.devices[id]!!.let { it["deviceSet"].map { set -> set["id"].asText() } to it["room"]?.get("id")?.asText() }
            assertEquals(listOf(listOf("spots") to "kitchen", listOf("spots") to "kitchen", emptyList<String>() to null), ids.map(::setAndRoom))
            assertEquals(listOf(listOf(remote), listOf(remote), emptyList()), ids.map { id -> home.devices[id]!!["remoteLinks"].map { it.asText() } })
            devices.hubRepository.getActiveConnection()?.webSocketConnection?.stop()
            scope.cancel()
        }
    }
}
