package com.selravik.system2.legacy_core.model

import android.app.Application
import android.content.Context
import com.selravik.system2.legacy_core.configuration.CorePreferencesImpl
import com.selravik.system2.legacy_core.cryptography.CoreCryptography
import com.selravik.system2.legacy_core.network.api.CoreHubApiFactoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.hub.HubStandIn
import testing.BundledCaClients

/**
 * The legacy core's device commands (StateAttributesHelper) sent through its hub client to the hub (the stand-in),
 * as the device screens send them: a lamp switched on, dimmed and set warmer; a room's lights switched off at once
 * (other devices in the home stay); the hub's analytics consent withdrawn; and what the hub then holds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StateAttributesHelperTest {
    private val preferences = CorePreferencesImpl(RuntimeEnvironment.getApplication().getSharedPreferences("core", Context.MODE_PRIVATE))

    @Test
    fun deviceCommandsReachTheHub() = runBlocking<Unit> {
        HubStandIn().start().use { hub ->
            val api = CoreHubApiFactoryImpl(CoreCryptography(), preferences, BundledCaClients).create({ null }, null, null, HubStandIn.ADDRESS, hub.port, false)
            val auth = "Bearer ${hub.grantToken("Tester")}"
            val lamp = api.devices(auth).first { it.attributes.customName == "Ceiling lamp" }

            api.editDevice(auth, lamp.id, StateAttributesHelper.onOffState(true))
            api.editDevice(auth, lamp.id, StateAttributesHelper.lightLevel(30, 500))
            api.editDevice(auth, lamp.id, StateAttributesHelper.temperature(4000))
            val on = api.device(auth, lamp.id).attributes
            assertEquals(Triple(true, 30, 4000), Triple(on.isOn, on.lightLevel, on.colorTemperature))

            val outlet = api.devices(auth).first { it.attributes.customName == "Outlet" }
            api.editDevice(auth, outlet.id, StateAttributesHelper.onOffState(true))
            api.editDeviceGroup(auth, "room", lamp.room!!.id, "light", StateAttributesHelper.onOffState(false))
            assertEquals(
                mapOf("Ceiling lamp" to false, "Floor lamp" to false, "Outlet" to true),
                api.devices(auth).associate { it.attributes.customName to it.attributes.isOn },
            )

            api.editDevice(auth, hub.home.hubId, StateAttributesHelper.dataConsent(false))
            assertEquals(listOf("analytics" to "disabled"), api.device(auth, hub.home.hubId).attributes.userConsents!!.map { it.name to it.value })
        }
    }
}
