package app.devices5

import android.app.Application
import android.content.Context
import com.selravik.system2.data.model.dto.device.attributes.AdaptiveProfileDTO
import com.selravik.system2.data.model.dto.device.attributes.CircadianPresetsDTO
import com.selravik.system2.data.model.dto.device.attributes.DeviceAdaptiveProfileDTO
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
 * A light's adaptive (daylight) profile through the hub commands the smart-home facade sends (SaveAdaptiveProfile,
 * EditAdaptiveProfileFlow, EditDeviceProfile) over the legacy core's hub client to the hub (the stand-in): the profile is
 * saved, its schedule edited, the light set to follow it; the home then holds the edited schedule and the light on it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdaptiveProfileTest {
    private val preferences = CorePreferencesImpl(RuntimeEnvironment.getApplication().getSharedPreferences("core", Context.MODE_PRIVATE))

    @Test
    fun lightFollowsASavedAndEditedProfile() = runBlocking<Unit> {
        HubStandIn().start().use { hub ->
            val api = CoreHubApiFactoryImpl(CoreCryptography(), preferences, BundledCaClients).create({ null }, null, null, HubStandIn.ADDRESS, hub.port, false)
            val auth = "Bearer ${hub.grantToken("Tester")}"
            val lamp = api.devices(auth).first { it.attributes.customName == "Ceiling lamp" }
            val morning = CircadianPresetsDTO("07:00", 80, 4000)
            val evening = CircadianPresetsDTO("20:00", 30, 2200)

            SaveAdaptiveProfile(auth, AdaptiveProfileDTO("daylight", listOf(morning)))(api)
            EditAdaptiveProfileFlow(auth, AdaptiveProfileDTO("daylight", listOf(morning, evening)))(api)
            EditDeviceProfile(auth, lamp.id, DeviceAdaptiveProfileDTO("daylight", active = true))(api)

            val home = api.home(auth).body()!!
            assertEquals(listOf(AdaptiveProfileDTO("daylight", listOf(morning, evening))), home.adaptiveProfiles)
            assertEquals(
                mapOf("Hub" to null, "Ceiling lamp" to DeviceAdaptiveProfileDTO("daylight", true), "Floor lamp" to null, "Outlet" to null),
                home.devices.associate { it.attributes.customName to it.adaptiveProfile },
            )
        }
    }
}
