package com.selravik.system2.legacy_core.model

import android.app.Application
import android.content.Context
import com.selravik.system2.legacy_core.configuration.CorePreferencesImpl
import com.selravik.system2.legacy_core.cryptography.CoreCryptography
import com.selravik.system2.legacy_core.model.capabilities.ColorHue
import com.selravik.system2.legacy_core.model.capabilities.ColorTemperature
import com.selravik.system2.legacy_core.model.capabilities.LightLevel
import com.selravik.system2.legacy_core.model.capabilities.OnOff
import com.selravik.system2.legacy_core.network.api.CoreHubApiFactoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.hub.HubStandIn
import testing.BundledCaClients

/** The hub's (the stand-in's) devices in the legacy core: the name each shows, what each can do and how it stands, its battery. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceTest {
    private val preferences = CorePreferencesImpl(RuntimeEnvironment.getApplication().getSharedPreferences("core", Context.MODE_PRIVATE))

    @Test
    fun hubDevicesShowTheirNameWhatTheyCanDoAndTheirBattery() = runBlocking {
        HubStandIn().start().use { hub ->
            // Two sensors: one never named (its model is long), one named; the floor lamp drops off the network.
            hub.home.addDevice("openCloseSensor", "", hub.home.obj("model" to "Door and window sensor with a long model name", "batteryPercentage" to 11), null)
            // Named Hall, so it is keyed by that custom name, not by its model.
            hub.home.addDevice("motionSensor", "Hall", hub.home.obj("batteryPercentage" to 12), null)
            hub.home.devices.values.single { it["attributes"]["customName"].asText() == "Floor lamp" }.put("isReachable", false)
            // Built with no token provider; the bearer token is passed with each call instead.
            val api = CoreHubApiFactoryImpl(CoreCryptography(), preferences, BundledCaClients)
                .create({ null }, null, null, HubStandIn.ADDRESS, hub.port, false)

            // associateBy keeps only the last device for a repeated name, so every name used here
            // must be unique in the home.
            val devices = api.home("Bearer ${hub.grantToken("Tester")}").body()!!.devices.map { Device(it) }.associateBy { it.displayName }

            val ceiling = devices.getValue("Ceiling lamp")
            // The list order is isOn, lightLevel, colorTemperature. A missing capability gives
            // null in its slot and fails the comparison.
            assertEquals(listOf(false, 50, 2700), listOf(ceiling.hasCapability<OnOff>()?.isOn(), ceiling.hasCapability<LightLevel>()?.lightLevel, ceiling.hasCapability<ColorTemperature>()?.colorTemperature))
            assertNull("the lamp takes no colour", ceiling.hasCapability<ColorHue>())
            assertNull("the outlet has no dimmer", devices.getValue("Outlet").hasCapability<LightLevel>())
            assertEquals("unreachable reads off, though last seen on", false, devices.getValue("Floor lamp").hasCapability<OnOff>()?.isOn())

            // Unnamed shows its model, cut to 25 characters; the battery is low from 11 % down.
            assertEquals(true, devices.getValue("Door and window sensor wi").isLowBattery())
            // 12 % is one above 11 %, so this pair pins the low-battery boundary exactly.
            assertEquals(false, devices.getValue("Hall").isLowBattery())
        }
    }
}
