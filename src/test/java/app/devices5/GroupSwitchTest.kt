package app.devices5

import android.content.Context
import com.fasterxml.jackson.databind.node.ObjectNode
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.legacy_core.configuration.CorePreferencesImpl
import com.selravik.system2.legacy_core.model.StateAttributesHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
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
 * Switching a group through the device repository: a device set's lights, or every light of the home, show the new
 * state in the app and are switched on the hub (the stand-in); the devices outside the group keep theirs.
 */
@RunWith(AppProcessRunner::class)
class GroupSwitchTest {
    private val app = RuntimeEnvironment.getApplication()
    private val preferences = CorePreferencesImpl(app.getSharedPreferences("core", Context.MODE_PRIVATE))

    @Test
    fun aSetOrAllLightsSwitchAndTheRestStays() = runBlocking<Unit> {
        HubStandIn().start().use { hub ->
            val home = hub.home
            home.addDevice("light", "Desk lamp", home.obj("isOn" to false), null)
            val ids = home.devices.values.associate { it["attributes"]["customName"].asText() to it["id"].asText() }
            (home.devices.getValue(ids.getValue("Outlet"))["attributes"] as ObjectNode).put("isOn", true)
            home.createDeviceSet(home.obj("id" to "pair", "name" to "Pair", "icon" to "lamp"))
            home.configureDeviceSet("pair", listOf(ids.getValue("Ceiling lamp"), ids.getValue("Desk lamp")), null)
            val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
            val devices = app.connectedDevices(hub, preferences, scope)
            withTimeout(20_000) { devices.combinedState.first { it.size >= 4 } }
            // The name-to-id map is built before any switching, so atHub always reads the same
            // four devices.
            fun atHub() = ids.mapValues { (_, id) -> home.devices.getValue(id)["attributes"]["isOn"].asBoolean() }
            suspend fun inApp(expected: Map<String, Boolean>) = withTimeout(20_000) {
                // OTHER-type entries are dropped, and the hub is added to the expected map as on.
                // customName!! throws if a device that is kept has no name.
                devices.combinedState.first { list -> list.filter { it.type != DeviceTypeFamilyDTO.OTHER }.associate { it.attributes.customName!! to it.attributes.isOn } == expected + ("Hub" to true) }
            }

            devices.updateDeviceSet("pair", DeviceTypeFamilyDTO.LIGHT, StateAttributesHelper.onOffState(true))
            // The Floor lamp and the Outlet are outside the pair, so their true values here are
            // the states they had before the call.
            val setOn = mapOf("Ceiling lamp" to true, "Floor lamp" to true, "Outlet" to true, "Desk lamp" to true)
            assertEquals(setOn, atHub())
            inApp(setOn)

            devices.updateDeviceType(DeviceTypeFamilyDTO.LIGHT, StateAttributesHelper.onOffState(false))
            // Every lamp goes off, including the Floor lamp outside the pair, while the Outlet is
            // not switched by the LIGHT call and stays on.
            val lightsOff = mapOf("Ceiling lamp" to false, "Floor lamp" to false, "Outlet" to true, "Desk lamp" to false)
            assertEquals(lightsOff, atHub())
            inApp(lightsOff)

            devices.hubRepository.getActiveConnection()?.webSocketConnection?.stop()
            scope.cancel()
        }
    }
}
