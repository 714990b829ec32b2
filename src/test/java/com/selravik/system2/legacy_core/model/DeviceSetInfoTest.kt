package com.selravik.system2.legacy_core.model

import android.content.Context
import com.selravik.system2.legacy_core.configuration.CorePreferencesImpl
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
 * A device's set as the device screens read it from the device repository (the hub stand-in's home): a lamp in a set
 * counts its set's members and the unreachable ones among them, is shown under the set's name and stands for all the
 * set's members; a lone device counts only itself (offline when unreachable) and stands for itself.
 */
@RunWith(AppProcessRunner::class)
class DeviceSetInfoTest {
    private val app = RuntimeEnvironment.getApplication()
    private val preferences = CorePreferencesImpl(app.getSharedPreferences("core", Context.MODE_PRIVATE))

    @Test
    fun aSetCountsItsMembersALoneDeviceItself() = runBlocking<Unit> {
        HubStandIn().start().use { hub ->
            val home = hub.home
            val lampIds = home.devices.values.filter { it["deviceType"].asText() == "light" }.map { it["id"].asText() }
            home.createDeviceSet(home.obj("id" to "pair", "name" to "Reading pair", "icon" to "lamp"))
            home.configureDeviceSet("pair", lampIds, null)
            home.devices.getValue(lampIds[1]).put("isReachable", false)
            val outlet = home.devices.values.single { it["deviceType"].asText() == "outlet" }.put("isReachable", false)["id"].asText()
            val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
            val devices = app.connectedDevices(hub, preferences, scope)
            val all = withTimeout(20_000) { devices.settingsFlow.first { list -> list.count { it.deviceSet?.id == "pair" } == 2 } }
            val lamp = all.single { it.id == lampIds[0] }

            val inSet = DeviceUtils.getDeviceInfo(devices, lamp)
            assertEquals(listOf(2, 1), listOf(inSet.nbrOfDeviceSetDevices, inSet.nbrOfOfflineDevices))
            assertEquals(true to false, inSet.isPartOfSet to inSet.isAllDevicesOffline)
            assertEquals("Reading pair", DeviceUtils.getCustomNameOrModelForDevice(lamp))
            assertEquals(lampIds.toSet(), DeviceUtils.getDeviceSetDevicesOrDevice(all, lamp).map { it.id }.toSet())

            val lone = all.single { it.id == outlet }
            val alone = DeviceUtils.getDeviceInfo(devices, lone)
            assertEquals(listOf(0, 1), listOf(alone.nbrOfDeviceSetDevices, alone.nbrOfOfflineDevices))
            assertEquals(false, alone.isPartOfSet)
            assertEquals(listOf(outlet), DeviceUtils.getDeviceSetDevicesOrDevice(all, lone).map { it.id })
            devices.hubRepository.getActiveConnection()?.webSocketConnection?.stop()
            scope.cancel()
        }
    }
}
