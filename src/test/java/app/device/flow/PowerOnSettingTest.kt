package app.device.flow

import android.content.Context
import com.selravik.system2.legacy_core.configuration.CorePreferencesImpl
import com.selravik.system2.legacy_core.model.PowerOnSetting
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import stubs.hub.HubStandIn
import testing.AppProcessRunner
import testing.connectedDevices

/**
 * The power-on setting (what a device does when its power comes back) on the hub (the stand-in), through the use cases
 * the app's graph builds over the device repository: a room's setting reaches its lights only, a device's setting that
 * device; a device the hub doesn't know fails, naming the setting and the device.
 */
@RunWith(AppProcessRunner::class)
class PowerOnSettingTest {
    private val app = RuntimeEnvironment.getApplication()
    private val preferences = CorePreferencesImpl(app.getSharedPreferences("core", Context.MODE_PRIVATE))

    @Test
    fun theSettingReachesTheRoomsLightsOrOneDevice() = runBlocking<Unit> {
        HubStandIn().start().use { hub ->
            val home = hub.home
            val living = home.rooms.values.single()
            val outlet = home.addDevice("outlet", "Lamp plug", home.obj("isOn" to true, "startupOnOff" to "startPrevious"), living)["id"].asText()
            val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
            val devices = app.connectedDevices(hub, preferences, scope)
            fun settings() = home.devices.values.associate { it["attributes"]["customName"].asText() to it["attributes"]["startupOnOff"]?.asText() }

            assertTrue(DeviceSettingsUseCase(devices).fetchPowerOnSetting(living["id"].asText(), PowerOnSetting.ALWAYS_ON).isSuccess)
            assertEquals(mapOf("Ceiling lamp" to "startOn", "Floor lamp" to "startOn", "Outlet" to null, "Lamp plug" to "startPrevious"), settings())

            val controller = DeviceStateController(devices, 11, false)
            assertTrue(controller.setPowerOnSetting(outlet, PowerOnSetting.TOGGLE).isSuccess)
            assertEquals("startToggle", settings()["Lamp plug"])
            val unknown = controller.setPowerOnSetting("gone", PowerOnSetting.RESTORE)
            assertEquals("Failed to set Power on setting RESTORE on device gone", unknown.exceptionOrNull()?.message)
            devices.hubRepository.getActiveConnection()?.webSocketConnection?.stop()
            scope.cancel()
        }
    }
}
