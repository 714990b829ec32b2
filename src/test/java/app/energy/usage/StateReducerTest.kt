package app.energy.usage

import android.app.Application
import android.content.Context
import com.selravik.system2.data.model.dto.device.DeviceTypeDTO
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
 * A hub (the stand-in) with a kind of device newer than the app still lists its devices through the app's hub API,
 * whose mapper (JsonMappers.extraMapper) the reducer's trigger module sets up: the unknown kind reads as "other", its
 * unknown attributes are skipped, the known kinds keep theirs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StateReducerTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun anUnknownKindOfDeviceReadsAsOther() = runBlocking {
        HubStandIn().start().use { hub ->
            val vacuum = hub.home.addDevice("robotVacuum", "Vacuum", hub.home.obj("isOn" to true, "suctionPower" to 3), null)
            hub.home.addDevice("waterValve", "Valve", hub.home.obj("isOn" to false), null)
            val api = CoreHubApiFactoryImpl(
                CoreCryptography(), CorePreferencesImpl(app.getSharedPreferences("core", Context.MODE_PRIVATE)), BundledCaClients,
            ).create({ null }, null, null, HubStandIn.ADDRESS, hub.port, false)

            val devices = api.devices("Bearer " + hub.grantToken("Tester")).associateBy { it.attributes.customName }
            assertEquals(DeviceTypeDTO.OTHER, devices.getValue("Vacuum").deviceType)
            assertEquals(vacuum["id"].asText(), devices.getValue("Vacuum").id)
            assertEquals(true, devices.getValue("Vacuum").attributes.isOn)
            assertEquals(DeviceTypeDTO.WATER_VALVE, devices.getValue("Valve").deviceType)
            assertEquals(DeviceTypeDTO.LIGHT, devices.getValue("Ceiling lamp").deviceType)
            assertEquals(DeviceTypeDTO.OUTLET, devices.getValue("Outlet").deviceType)
        }
    }
}
