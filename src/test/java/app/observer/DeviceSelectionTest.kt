package app.observer

import android.app.Application
import android.content.Context
import com.selravik.system2.legacy_core.configuration.CorePreferencesImpl
import com.selravik.system2.legacy_core.cryptography.CoreCryptography
import com.selravik.system2.legacy_core.model.Device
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

/** Of a set of lights from the hub (the stand-in), the one the set's colour control follows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceSelectionTest {
    private val preferences = CorePreferencesImpl(RuntimeEnvironment.getApplication().getSharedPreferences("core", Context.MODE_PRIVATE))

    @Test
    fun aReachableColourLightLeadsThenAWhiteSpectrumOneThenTheFirstByName() = runBlocking {
        HubStandIn().start().use { hub ->
            // Besides the stand-in's ceiling lamp (white spectrum) and floor lamp (dimmable only): two colour lamps and a
            // white spectrum one, one colour lamp and the white spectrum one off the network.
            hub.home.addDevice("light", "Window lamp", hub.home.obj("isOn" to true, "colorHue" to 120), null)
            hub.home.addDevice("light", "Bedside lamp", hub.home.obj("isOn" to true, "colorHue" to 240), null).put("isReachable", false)
            hub.home.addDevice("light", "Desk lamp", hub.home.obj("isOn" to true, "colorTemperature" to 4000), null).put("isReachable", false)
            val api = CoreHubApiFactoryImpl(CoreCryptography(), preferences, BundledCaClients)
                .create({ null }, null, null, HubStandIn.ADDRESS, hub.port, false)
            val lights = api.home("Bearer ${hub.grantToken("Tester")}").body()!!.devices.map { Device(it) }
                .filter { it.displayName.endsWith("lamp") }.associateBy { it.displayName }

            fun lead(vararg names: String) = Device.selectPreferredDevice(names.map { lights.getValue(it) }).displayName
            assertEquals("Window lamp", lead("Bedside lamp", "Ceiling lamp", "Desk lamp", "Floor lamp", "Window lamp"))
            assertEquals("Ceiling lamp", lead("Floor lamp", "Bedside lamp", "Desk lamp", "Ceiling lamp"))
            assertEquals("Bedside lamp", lead("Floor lamp", "Desk lamp", "Bedside lamp"))
        }
    }
}
